/*
 * Implements several unrelated callback interfaces in one class. Each method casts target to the
 * type its kind expects and acts on it: releasing a latch, pruning stored entries, reacting to
 * string responses and errors by showing messages or dialogs, storing a push token, formatting
 * paired strings, or writing protobuf fields. The constructors fix kind and target together. A
 * kind paired with the wrong target type throws ClassCastException at the first cast. The protobuf
 * writers never read kind; they need only a CodedOutputStream in target.
 */
package app.assetpack;

import android.app.Dialog;
import android.content.Intent;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.internal.ads.em0;

import app.auth.listeners.OtpVerifyClickListener;
import app.screens.ProfileFragment;
import categories.EpicFragment;
import categories.MythologyFragment;
import stories.RecentFragment;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.json.JSONException;
import org.json.JSONObject;

import tech.lantaren.wikibedtimestories.R;
import tech.lantaren.wikibedtimestories.View.AuthenticationView.GoogleUserRegistration;
import tech.lantaren.wikibedtimestories.View.AuthenticationView.LoginScreen;
import tech.lantaren.wikibedtimestories.View.AuthenticationView.UpdatePasswordScreen;
import tech.lantaren.wikibedtimestories.View.NewDesign_3_0.MainFragmentController;
import tech.lantaren.wikibedtimestories.View.PlayUtilsView.PlayListAudio;

/**
 * Callback shared by several callers; {@link #kind} selects which behaviour runs
 * and {@link #target} holds the object it works on.
 */
public final class TaskCallbackDispatcher
        implements g8.OnSuccessListener, g8.OnFailureListener, db.c_2, k2.ErrorListener, k2.ResponseListener, w6.OnCompleteListener {

    /**
     * Switched on in toString, b, handleResponse, i and k. A value a method doesn't list falls to
     * that method's default branch, so kind 1 counts down the latch in b.
     */
    public int kind;
    public final Object target;

    /**
     * The latch starts at 1, so the first b or h call opens it; later countDown calls on an open
     * latch change nothing.
     */
    public TaskCallbackDispatcher() {
        kind = 1;
        target = new CountDownLatch(1);
    }

    public TaskCallbackDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Copies the list into a new array read as alternating names and values by toString. Later
     * changes to component.a don't show in it.
     */
    public TaskCallbackDispatcher(a1.d_2 component) {
        kind = 6;
        target = (String[]) component.a.toArray(new String[component.a.size()]);
    }

    /**
     * The int argument is ignored; the result matches the one-argument form.
     */
    public TaskCallbackDispatcher(a1.d_2 component, int ignored) {
        this(component);
    }

    /**
     * Null is rejected before anything is stored. The stream's n is pointed back at this object,
     * which writeGroup passes to the schema for the group body.
     */
    public TaskCallbackDispatcher(com.google.protobuf.CodedOutputStream output) {
        kind = 4;
        if (output == null) {
            throw new NullPointerException("output");
        }
        target = output;
        output.n = this;
    }

    /**
     * Wraps the single argument in a one-element array, passes it to the function held in target's
     * A field, and hands the result to a null check carrying the zipper message.
     */
    @Override
    public final Object a(Object o) {
        Object result = ((db.c_2) ((kb.i_2) target).A).a(new Object[]{o});
        fc.Preconditions.w(result, "The zipper returned a null value");
        return result;
    }

    @Override
    public final String toString() {
        switch (kind) {
            // Example: ["a","1","b","2","c"] gives "a: 1\nb: 2\n". The loop runs length/2 = 2
            // times, so the odd trailing "c" is dropped, and a null entry prints as "null".
            case 6: {
                StringBuilder sb = new StringBuilder();
                String[] strArr = (String[]) target;
                for (int i = 0; i < strArr.length / 2; ++i) {
                    sb.append(getOrNull(strArr, i * 2)).append(": ")
                            .append(getOrNull(strArr, i * 2 + 1)).append("\n");
                }
                return sb.toString();
            }
            default:
                return super.toString();
        }
    }

    /**
     * Returns null for an index outside the array rather than throwing.
     */
    private static String getOrNull(String[] array, int index) {
        return index >= 0 && index < array.length ? array[index] : null;
    }

    /**
     * The future in target gets a failure wrapping e. D.c is passed null as the expected prior
     * value, and only when it returns true does e(future) run, so a repeated call on an already
     * settled future has no effect.
     */
    public final void onFailure(Exception e) {
        v8.ResolvableFuture future = (v8.ResolvableFuture) target;
        q.Failure failure = new q.Failure(e);
        if (q.AbstractResolvableFuture.D.c(future, null, failure)) {
            q.AbstractResolvableFuture.e(future);
        }
    }

    /**
     * Errors open the latch too, so a waiter is released however the task ends.
     */
    @Override
    public final void h(Exception e) {
        ((CountDownLatch) target).countDown();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void b(Object response) {
        switch (kind) {
            case 0: {
                // Keeps an entry if the response names it or if its recorded version equals the
                // current one. Example with names ["a"] and version 3: "a" stays, "b" at version 3
                // stays, and "c" at version 2 is deleted.
                p_2 storage = (p_2) target;
                List packNames = (List) response;
                // Read once before the loop, so every entry is compared against the same version.
                int version = storage.b.a();
                for (File file : (ArrayList<File>) storage.e()) {
                    if (!packNames.contains(file.getName()) && p_2.b(file, true) != version) {
                        p_2.g(file);
                    }
                }
                return;
            }
            // Any other kind treats target as the latch and opens it, ignoring the response.
            default:
                ((CountDownLatch) target).countDown();
                return;
        }
    }

    public final void handleResponse(String response) {
        switch (kind) {
            case 11:
                try {
                    JSONObject json = new JSONObject(response);
                    String message = json.getString("message");
                    int status = json.getInt("status");
                    // Status 200 moves on to the password screen, 451 shows the message and clears
                    // the four digit fields, and any other status shows the message and closes the
                    // loading dialog.
                    if (status != 200) {
                        // This branch dismisses and returns early, so it never reaches the shared
                        // dismissal after the if-else.
                        if (status != 451) {
                            Toast.makeText(((OtpVerifyClickListener) target).screen, message, Toast.LENGTH_LONG).show();
                            ((OtpVerifyClickListener) target).screen.loadingDialog.dismissDialog();
                            return;
                        }
                        OtpVerifyClickListener listener = (OtpVerifyClickListener) target;
                        Toast.makeText(listener.screen, message, Toast.LENGTH_LONG).show();
                        listener.screen.digit1Field.setText("");
                        listener.screen.digit2Field.setText("");
                        listener.screen.digit3Field.setText("");
                        listener.screen.digit4Field.setText("");
                    } else {
                        OtpVerifyClickListener listener = (OtpVerifyClickListener) target;
                        Toast.makeText(listener.screen, message, Toast.LENGTH_LONG).show();
                        Intent nextScreen = new Intent(listener.screen, UpdatePasswordScreen.class);
                        // The OTP screen isn't finished here, unlike the password-update path,
                        // which finishes its own screen.
                        listener.screen.startActivity(nextScreen);
                    }
                    ((OtpVerifyClickListener) target).screen.loadingDialog.dismissDialog();
                } catch (JSONException e) {
                    // Malformed JSON or a missing key is logged, and the loading dialog closes.
                    e.printStackTrace();
                    ((OtpVerifyClickListener) target).screen.loadingDialog.dismissDialog();
                }
                return;
            case 12:
                // Logged before parsing, so malformed bodies still show in the log.
                Log.d("responseUpdate:", response);
                try {
                    JSONObject json = new JSONObject(response);
                    String message = json.getString("message");
                    int status = json.getInt("status");
                    UpdatePasswordScreen screen = (UpdatePasswordScreen) target;
                    if (status != 200) {
                        // Any status but 200 shows its message; the progress helper closes below.
                        Toast.makeText(screen, message, Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(screen, message, Toast.LENGTH_LONG).show();
                        Intent nextScreen = new Intent(screen, LoginScreen.class);
                        screen.startActivity(nextScreen);
                        // Finishing removes the update screen, so going back from login doesn't
                        // return to it.
                        screen.finish();
                    }
                    screen.loadingDialog.dismissDialog();
                } catch (JSONException e) {
                    e.printStackTrace();
                    ((UpdatePasswordScreen) target).loadingDialog.dismissDialog();
                }
                return;
            default:
                // The parsed values are discarded. The only visible effect is a stack trace when
                // the body isn't JSON or lacks either key.
                try {
                    JSONObject json = new JSONObject(response);
                    json.getString("message");
                    json.getInt("status");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return;
        }
    }

    /**
     * Responses must be strings; any other type throws ClassCastException here.
     */
    @Override
    public final void f(Object response) {
        handleResponse((String) response);
    }

    @Override
    public final void i(k2.VolleyError error) {
        switch (kind) {
            // Cases 10, 13, 14 and 16 share one pattern. Each inflates server_down_layout into a
            // dialog with the alert theme and gives its back_ button an AppClickListener built
            // from this object, a per-case number (6, 8, 10 or 16) and the dialog.
            case 10: {
                // Only this kind logs the error before showing the dialog.
                Log.d("ErrorInGoogleSignIn:", error.toString());
                GoogleUserRegistration registration = (GoogleUserRegistration) target;
                em0 builder = new em0(registration, R.style.AlertDialogTheme);
                View view = LayoutInflater.from(registration).inflate(R.layout.server_down_layout, null);
                builder.q(view);
                RelativeLayout backButton = (RelativeLayout) view.findViewById(R.id.back_);
                Dialog dialog = builder.h();
                backButton.setOnClickListener(new androidx.appcompat.widget.AppClickListener(this, 6, dialog));
                dialog.show();
                return;
            }
            case 13: {
                EpicFragment fragment = (EpicFragment) target;
                // The progress bar is hidden first, so it doesn't stay visible behind the dialog.
                fragment.progressBar.setVisibility(View.GONE);
                // k() supplies the context for both the builder and the inflater.
                em0 builder = new em0(fragment.k(), R.style.AlertDialogTheme);
                View view = LayoutInflater.from(fragment.k()).inflate(R.layout.server_down_layout, null);
                builder.q(view);
                RelativeLayout backButton = (RelativeLayout) view.findViewById(R.id.back_);
                Dialog dialog = builder.h();
                backButton.setOnClickListener(new androidx.appcompat.widget.AppClickListener(this, 8, dialog));
                dialog.show();
                return;
            }
            case 14: {
                MythologyFragment fragment = (MythologyFragment) target;
                fragment.progressBar.setVisibility(View.GONE);
                // This screen also hides its sub-category layout.
                fragment.subCategoryLayout.setVisibility(View.GONE);
                em0 builder = new em0(fragment.k(), R.style.AlertDialogTheme);
                View view = LayoutInflater.from(fragment.k()).inflate(R.layout.server_down_layout, null);
                builder.q(view);
                RelativeLayout backButton = (RelativeLayout) view.findViewById(R.id.back_);
                Dialog dialog = builder.h();
                backButton.setOnClickListener(new androidx.appcompat.widget.AppClickListener(this, 10, dialog));
                dialog.show();
                return;
            }
            case 16: {
                RecentFragment fragment = (RecentFragment) target;
                fragment.progressBar.setVisibility(View.GONE);
                em0 builder = new em0(fragment.k(), R.style.AlertDialogTheme);
                View view = LayoutInflater.from(fragment.k()).inflate(R.layout.server_down_layout, null);
                builder.q(view);
                RelativeLayout backButton = (RelativeLayout) view.findViewById(R.id.back_);
                Dialog dialog = builder.h();
                backButton.setOnClickListener(new androidx.appcompat.widget.AppClickListener(this, 16, dialog));
                dialog.show();
                return;
            }
            default:
                // Any other kind expects a PlayListAudio target and shows the error text as a
                // short toast.
                Toast.makeText((PlayListAudio) target, error.toString(), Toast.LENGTH_SHORT).show();
                return;
        }
    }

    @Override
    public final void k(w6.h_2 task) {
        switch (kind) {
            case 15: {
                // A failed task prints a message and leaves fcmToken unchanged.
                if (!task.i()) {
                    System.out.println("Fetching FCM registration token failed");
                    return;
                }
                ProfileFragment fragmentProfile = (ProfileFragment) this.target;
                // The task result is cast to String and kept only in the fragment's field, unlike
                // the default branch, which also saves it.
                fragmentProfile.fcmToken = (String) task.f();
                System.out.println("TokenFirebase: " + fragmentProfile.fcmToken);
                return;
            }
            default:
                if (!task.i()) {
                    System.out.println("Fetching FCM registration token failed");
                    return;
                }
                MainFragmentController fragmentMainTask = (MainFragmentController) this.target;
                fragmentMainTask.fcmToken = (String) task.f();
                // Kept where the login and sign-up screens read it.
                fragmentMainTask.getSharedPreferences("credentials", Context.MODE_PRIVATE).edit().putString("FCM", fragmentMainTask.fcmToken).apply();
                System.out.println("TokenFirebase: " + fragmentMainTask.fcmToken);

                // Written to both standard output and the Android log.
                Log.d("TokenFirebase: ", fragmentMainTask.fcmToken);
                return;
        }
    }

    /**
     * The same stream method as writeSInt32, but given the value unchanged.
     */
    public final void writeUInt32(int fieldNumber, int value) throws IOException {
        ((com.google.protobuf.CodedOutputStream) target).i0(fieldNumber, value);
    }

    /**
     * Shared with writeSFixed32, since signed and unsigned fixed32 write the same four bytes.
     */
    public final void writeFixed32(int fieldNumber, int value) throws IOException {
        ((com.google.protobuf.CodedOutputStream) target).X(fieldNumber, value);
    }

    /**
     * Shared with writeEnum, which uses the same stream method.
     */
    public final void writeInt32(int fieldNumber, int value) throws IOException {
        ((com.google.protobuf.CodedOutputStream) target).b0(fieldNumber, value);
    }

    public final void writeFixed64(int fieldNumber, long value) throws IOException {
        ((com.google.protobuf.CodedOutputStream) target).Z(fieldNumber, value);
    }

    /**
     * Applies ZigZag encoding so small negatives stay short as varints: -1 becomes 1, 1 becomes 2,
     * -2 becomes 3.
     */
    public final void writeSInt64(int fieldNumber, long value) throws IOException {
        ((com.google.protobuf.CodedOutputStream) target).k0(fieldNumber, (value << 1L) ^ (value >> 63));
    }

    public final void writeBool(int fieldNumber, boolean value) throws IOException {
        ((com.google.protobuf.CodedOutputStream) target).T(fieldNumber, value);
    }

    /**
     * Shared with writeUInt64, since both hand the 64 bits over unchanged.
     */
    public final void writeInt64(int fieldNumber, long value) throws IOException {
        ((com.google.protobuf.CodedOutputStream) target).k0(fieldNumber, value);
    }

    public final void writeUInt64(int fieldNumber, long value) throws IOException {
        ((com.google.protobuf.CodedOutputStream) target).k0(fieldNumber, value);
    }

    public final void writeEnum(int fieldNumber, int value) throws IOException {
        ((com.google.protobuf.CodedOutputStream) target).b0(fieldNumber, value);
    }

    public final void writeSFixed32(int fieldNumber, int value) throws IOException {
        ((com.google.protobuf.CodedOutputStream) target).X(fieldNumber, value);
    }

    /**
     * The 32-bit ZigZag form: -3 gives (-6) ^ (-1) = 5.
     */
    public final void writeSInt32(int fieldNumber, int value) throws IOException {
        ((com.google.protobuf.CodedOutputStream) target).i0(fieldNumber, (value << 1) ^ (value >> 31));
    }

    public final void writeSFixed64(int fieldNumber, long value) throws IOException {
        ((com.google.protobuf.CodedOutputStream) target).Z(fieldNumber, value);
    }

    /**
     * Raw bits keep NaN payloads intact, and 1.0f is written as the fixed32 0x3F800000.
     */
    public final void writeFloat(int fieldNumber, float value) throws IOException {
        com.google.protobuf.CodedOutputStream output = (com.google.protobuf.CodedOutputStream) this.target;
        output.X(fieldNumber, Float.floatToRawIntBits(value));
    }

    /**
     * Raw 64-bit pattern written as a fixed64, so every double value round-trips bit for bit.
     */
    public final void writeDouble(int fieldNumber, double value) throws IOException {
        com.google.protobuf.CodedOutputStream output = (com.google.protobuf.CodedOutputStream) this.target;
        output.Z(fieldNumber, Double.doubleToRawLongBits(value));
    }

    /**
     * Wire type 3 opens the group and 4 closes it, both under the same field number. Between them
     * the schema writes the body through output.n, which the stream constructor set to this
     * object.
     */
    public final void writeGroup(int fieldNumber, com.google.protobuf.Schema schema, Object message) throws IOException {
        com.google.protobuf.CodedOutputStream output = (com.google.protobuf.CodedOutputStream) this.target;
        com.google.protobuf.AbstractMessageLite item = (com.google.protobuf.AbstractMessageLite) message;
        output.h0(fieldNumber, 3);
        schema.a(item, output.n);
        output.h0(fieldNumber, 4);
    }

    /**
     * Passes the message and its schema straight to the stream's d0.
     */
    public final void writeMessage(int fieldNumber, com.google.protobuf.Schema schema, Object message) throws IOException {
        ((com.google.protobuf.CodedOutputStream) target).d0(fieldNumber, (com.google.protobuf.AbstractMessageLite) message, schema);
    }

    /**
     * Passes the bytes straight to the stream's V under the field number.
     */
    public final void writeBytes(int fieldNumber, com.google.protobuf.ByteString byteString) throws IOException {
        ((com.google.protobuf.CodedOutputStream) target).V(fieldNumber, byteString);
    }
}
