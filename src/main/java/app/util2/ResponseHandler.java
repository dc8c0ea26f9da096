/*
 * Puts several unrelated callbacks behind one class. The final int kind picks which branch of
 * handleResponse and showErrorDialog runs, and target holds the object that each branch casts and
 * acts on. Kinds 9 and 14 and the default parse JSON replies for an OTP screen, a most-viewed
 * story list and a login presenter. Kinds 8, 12, 13 and the default show a server-down dialog on
 * error. The other methods ignore kind and only cast target: a stream header writer, an impression
 * timer, a UPC-A encoder, an analytics subscription, an observer set and a token callback. A
 * target that does not fit the method called throws ClassCastException.
 */
package app.util2;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.internal.ads.em0;
import com.google.android.gms.internal.ads.rn1;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import http.ErrorListener;
import http.RequestError;
import http.ResponseListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tasks.DelayedAction;
import analytics.AnalyticsBridge;
import barcode.CodeFormat;
import barcode.CodeWriter;
import common.LogHelper;
import common.RequestHeaders;
import display.DisplayState;
import display.MessageDisplay;
import emitter.EventEmitter;
import encoding.TextEncoding;
import grid.BitGrid;
import linear.EanCodeWriter;
import listeners.AnalyticsListener;
import model.StoryDetail;
import observers.Observer;
import presenters.LoginPresenter;
import storage.NoBackupDirs;
import subscription.AnalyticsSubscription;
import tasks.CompletionListener;
import tasks.PendingResult;
import timer.ImpressionTimerListener;
import trace.Tracing;
import transport.ClientStream;
import transport.StreamState;

import app.auth.listeners.OtpTextWatcher;
import app.stories.StoryListAdapter;
import categories.FolktalesFragment;
import categories.RegionFragment;
import stories.MostViewedFragment;

import tech.lantaren.wikibedtimestories.R;
import tech.lantaren.wikibedtimestories.View.AuthenticationView.FacebookRegistration;
import tech.lantaren.wikibedtimestories.View.AuthenticationView.OTPScreen;
import tech.lantaren.wikibedtimestories.View.AuthenticationView.SignUpScreen;
import tech.lantaren.wikibedtimestories.View.AuthenticationView.UpdatePasswordScreen;
import tech.lantaren.wikibedtimestories.View.SearchFragment;

/**
 * Multi-purpose callback; {@code kind} selects which behaviour applies to {@code target}.
 */
public final class ResponseHandler implements ImpressionTimerListener, AnalyticsSubscription, CodeWriter, ResponseListener, ErrorListener, CompletionListener {
    /**
     * Its runtime type must match whichever method is called. The constructors give
     * SharedPreferences for the Context constructor, a Set for kind 7 and an EanCodeWriter for
     * other int-only kinds; the two-argument constructor takes whatever the caller passes.
     */
    public final Object target;
    /**
     * Fixed for the handler's lifetime; any value a switch does not list runs that switch's
     * default branch.
     */
    public final int kind;


    /**
     * Sets kind 3 with the app id SharedPreferences as target. A missing marker file in the
     * no-backup directory while the preferences still hold entries means the data came back from a
     * restore, so the entries are cleared. A fresh install finds the preferences empty and leaves
     * them as they are.
     */
    public ResponseHandler(Context context) {
        this.kind = 3;
        this.target = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
        File dir = NoBackupDirs.get(context);
        File file = new File(dir, "com.google.android.gms.appid-no-backup");
        // Once the marker file exists, later constructions skip the check entirely.
        if (!file.exists()) {
            try {
                // The check goes on only when this call actually creates the file; if
                // createNewFile returns false, the preferences are kept.
                if (file.createNewFile()) {
                    boolean isEmpty;
                    // The read and the clear each hold this handler's lock, the same lock that
                    // unregister holds.
                    synchronized (this) {
                        isEmpty = ((SharedPreferences) this.target).getAll().isEmpty();
                    }
                    if (!isEmpty) {
                        Log.i("FirebaseMessaging", "App restored, clearing state");
                        synchronized (this) {
                            ((SharedPreferences) this.target).edit().clear().commit();
                        }
                    }
                }
            } catch (IOException e) {
                // Apart from this log the IOException is swallowed, and construction
                // still succeeds with the preferences untouched.
                if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                    Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.getMessage());
                }
            }
        }
    }

    /**
     * Accepts any pairing; nothing checks that target's type fits kind.
     */
    public ResponseHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 7 gets an empty insertion-ordered set for unregister to remove from. Every other kind
     * gets an EanCodeWriter built with 0, which encode delegates to.
     */
    public ResponseHandler(int kind) {
        this.kind = kind;
        if (kind != 7) {
            this.target = new EanCodeWriter(0);
        } else {
            this.target = new LinkedHashSet();
        }
    }




    /**
     * Needs a Set target, such as the one kind 7 gets from the int constructor; removing an
     * observer that is not present leaves the set as it is.
     */
    public final synchronized void unregister(Observer observer) {
        ((Set) this.target).remove(observer);
    }

    /**
     * Each branch reads a string "message" and an int "status" from the JSON and catches every
     * JSONException, so parse errors never reach the caller.
     */
    public final void handleResponse(String response) {
        switch (kind) {
            case 9:
                try {
                    JSONObject jSONObject = new JSONObject(response);
                    String message = jSONObject.getString("message");
                    int status = jSONObject.getInt("status");
                    // Logs the raw reply body under the tag responseOTP.
                    Log.d("responseOTP", response);
                    // Status 200 opens the password update screen, and 451 clears all four digit
                    // fields; any other status shows the message and closes the dialog.
                    if (status != 200) {
                        if (status != 451) {
                            Toast.makeText(((OtpTextWatcher) target).screen, message, Toast.LENGTH_LONG).show();
                            ((OtpTextWatcher) target).screen.loadingDialog.dismissDialog();
                            return;
                        }
                        Toast.makeText(((OtpTextWatcher) target).screen, message, Toast.LENGTH_LONG).show();
                        ((OtpTextWatcher) target).screen.digit1Field.setText("");
                        ((OtpTextWatcher) target).screen.digit2Field.setText("");
                        ((OtpTextWatcher) target).screen.digit3Field.setText("");
                        ((OtpTextWatcher) target).screen.digit4Field.setText("");
                        ((OtpTextWatcher) target).screen.loadingDialog.dismissDialog();


                    } else {
                        Toast.makeText(((OtpTextWatcher) target).screen, message, Toast.LENGTH_LONG).show();
                        // The OTP screen is the Intent's context, so the update-password activity
                        // opens on top of it; the dialog is closed only after startActivity.
                        OTPScreen oTPScreen = ((OtpTextWatcher) target).screen;
                        Intent intent = new Intent(oTPScreen, UpdatePasswordScreen.class);
                        ((OtpTextWatcher) target).screen.startActivity(intent);

                        ((OtpTextWatcher) target).screen.loadingDialog.dismissDialog();


                    }
                } catch (JSONException e) {
                    // Malformed JSON, or a missing "message" or "status" key, is printed and closes
                    // the dialog.
                    e.printStackTrace();
                    ((OtpTextWatcher) target).screen.loadingDialog.dismissDialog();
                }

                return;

            // Kind 14: status 200 loads a page of stories; 401 ends paging with a toast and hides
            // the loading UI. Any other status does nothing, so the dialog and progress bar stay
            // as they were.
            case 14:
                try {
                    JSONObject jSONObject = new JSONObject(response);
                    String message = jSONObject.getString("message");
                    int status = jSONObject.getInt("status");
                    if (status != 200) {
                        if (status == 401) {
                            ((MostViewedFragment) target).loadingDialog.dismissDialog();
                            Toast.makeText(((MostViewedFragment) target).k(), "That's all the data...", Toast.LENGTH_LONG).show();
                            ((MostViewedFragment) target).progressBar.setVisibility(View.GONE);
                        }
                    } else {
                        // A missing or non-array "data" throws, and the catch below only prints
                        // it.
                        JSONArray jSONArray = jSONObject.getJSONArray("data");

                        ((MostViewedFragment) target).progressBar.setVisibility(View.GONE);
                        // A JSONException in any entry stops the loop, so entries read before it
                        // stay in the list, and the adapter setup and delayed action are skipped.
                        for (int i = 0; i < jSONArray.length(); i++) {
                            JSONObject entry = jSONArray.getJSONObject(i);
                            // Stories are appended, not replaced, so successive pages build up in
                            // one list.
                            ArrayList arrayList = ((MostViewedFragment) target).stories;
                            // Each get call throws when its key is absent or of the wrong type, so
                            // all seventeen keys read here must be present in every entry.
                            String image = entry.getString("category_image_name");
                            String categoryName = entry.getString("category_name");
                            int storyId = entry.getInt("story_id");
                            boolean favouriteStory = entry.getBoolean("favourite_story");
                            String title = entry.getString("title");
                            String views = entry.getString("views");
                            String summary = entry.getString("summary");
                            String story = entry.getString("story");
                            String conclusion = entry.getString("conclusion");
                            String ratings = entry.getString("rating");
                            String authorId = entry.getString("author_user_id");
                            String readTime = entry.getString("reading_time");
                            String creationDate = entry.getString("creation_date");
                            String authorName = entry.getString("author_name");
                            boolean audioStatus = entry.getBoolean("audio_status");
                            String audioLocation = entry.getString("audio_location");
                            String narratorName = entry.getString("narrator_name");
                            arrayList.add(new StoryDetail(image, storyId, favouriteStory, title, views, summary, story, conclusion, ratings, creationDate, authorName, audioStatus, audioLocation, narratorName));
                        }

                        // When k() returns null, the stories are still collected but the
                        // RecyclerView gets no adapter or layout manager.
                        if (((MostViewedFragment) target).k() != null) {
                            ((MostViewedFragment) target).storyAdapter = new StoryListAdapter(((MostViewedFragment) target).stories, ((MostViewedFragment) target).k(), 1);
                            ((MostViewedFragment) target).recyclerView.setLayoutManager(new LinearLayoutManager(((MostViewedFragment) target).k()));
                            ((MostViewedFragment) target).recyclerView.setAdapter(((MostViewedFragment) target).storyAdapter);

                        }
                        // new Handler() binds to the calling thread's Looper; 1000 ms later a
                        // DelayedAction built with 9 and this handler runs on that thread.
                        Handler handler = new Handler();
                        Runnable runnable = new DelayedAction(9, this);
                        handler.postDelayed(runnable, 1000);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                return;
            // Default: only status 452 shows the message, with the presenter's view cast to
            // Context; other statuses are ignored.
            default:
                try {
                    JSONObject jObj = new JSONObject(response);
                    String message = jObj.getString("message");
                    int status = jObj.getInt("status");

                    if (status == 452) {
                        Toast.makeText((Context) ((LoginPresenter) target).view, message, Toast.LENGTH_LONG).show();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return;
        }
    }

    /**
     * Builds the path as "/" plus the method name. With a payload, the stream is flagged as a
     * query payload and the encoded bytes follow a "?". For example, method "Echo" with three
     * bytes gives "/Echo?" followed by their encoding. A null payload sends just "/Echo".
     */
    public final void sendRequest(RequestHeaders headers, byte[] bArr) {
        // The finally below pairs begin with end, so tracing ends even if writing the headers
        // throws.
        Tracing.begin();
        String path = "/" + ((ClientStream) target).method.name;
        if (bArr != null) {
            ((ClientStream) target).queryPayload = true;
            path = path + "?" + TextEncoding.BASE64.encode(bArr);
        }
        try {
            // Headers are written while holding the stream state's lock.
            synchronized (((ClientStream) target).state.lock) {
                StreamState.writeHeaders(((ClientStream) target).state, headers, path);
            }
        } finally {
            Tracing.end();
        }
    }

    /**
     * Needs a MessageDisplay target. The callback runs only when the current message and its
     * callbacks are both non-null; otherwise the timer's end has no effect beyond this check.
     */
    @Override
    public final void onImpressionTimerFinish() {
        MessageDisplay display = (MessageDisplay) target;
        DisplayState state = display.state;
        if (!(state.message == null || state.callbacks == null)) {
            LogHelper.debug("Impression timer onFinish for: " + ((MessageDisplay) this.target).state.message.metadata.name);
            ((rn1) ((MessageDisplay) this.target).state.callbacks).a();
        }
    }

    /**
     * Accepts only UPC-A: it prepends "0" and encodes the result as EAN-13 through the wrapped
     * writer, so the 12 digits "036000291452" become "0036000291452". Null contents become
     * "0null". Any other format throws IllegalArgumentException.
     */
    @Override
    public final BitGrid encode(String contents, CodeFormat format, int width, int height, Map hints) {
        if (format == CodeFormat.UPC_A) {
            return ((EanCodeWriter) target).encode("0".concat(String.valueOf(contents)), CodeFormat.EAN_13, width, height, hints);
        }
        throw new IllegalArgumentException("Can only encode UPC-A, but got ".concat(String.valueOf(format)));
    }

    /**
     * Casts obj to String, so other types throw ClassCastException. All three branches make the
     * same call, so the real choice by kind happens inside handleResponse.
     */
    @Override
    public final void dispatch(Object obj) {
        String response = (String) obj;
        switch (this.kind) {
            case 9:
                handleResponse(response);
                return;
            case 14:
                handleResponse(response);
                return;
            default:
                handleResponse(response);
                return;
        }
    }

    /**
     * Needs an AnalyticsBridge target; registers an AnalyticsListener under the name "fiam" and
     * stores the returned handle in the bridge, overwriting any earlier handle.
     */
    @Override
    public final void subscribeAnalytics(EventEmitter emitter) {
        LogHelper.info("Subscribing to analytics events.");
        AnalyticsBridge bridge = (AnalyticsBridge) this.target;
        bridge.handle = bridge.connector.register("fiam", new AnalyticsListener(2, emitter));
    }




    /**
     * Kind 11 does nothing. Every other branch inflates the server-down layout into a dialog and
     * gives its back_ view a retry listener built with this handler, a branch code and the dialog.
     */
    @Override
    public final void showErrorDialog(RequestError errorCode) {
        switch (this.kind) {
            // Kind 8 logs the error, then uses the FacebookRegistration target itself as the
            // Context for the dialog and inflater.
            case 8 -> {
                Log.d("ErrorInGoogleSignIn:", errorCode.toString());
                FacebookRegistration registration = (FacebookRegistration) target;
                em0 builder = new em0(registration, R.style.AlertDialogTheme);
                View view = LayoutInflater.from(registration).inflate(R.layout.server_down_layout, null);
                builder.q(view);
                RelativeLayout retry = view.findViewById(R.id.back_);
                final Dialog mDialog = builder.h();
                retry.setOnClickListener(new androidx.appcompat.widget.AppClickListener(this, 4, mDialog));
                mDialog.show();
            }
            case 11 -> {
            }
            // Kind 12 hides the progress bar and sub-category layout first, and takes its dialog
            // context from k().
            case 12 -> {
                ((FolktalesFragment) this.target).progressBar.setVisibility(View.GONE);
                ((FolktalesFragment) this.target).subCategoryLayout.setVisibility(View.GONE);
                em0 builder = new em0(((FolktalesFragment) this.target).k(), R.style.AlertDialogTheme);
                View view = LayoutInflater.from(((FolktalesFragment) this.target).k()).inflate(R.layout.server_down_layout, null);
                builder.q(view);
                RelativeLayout retry = view.findViewById(R.id.back_);
                final Dialog mDialog = builder.h();
                retry.setOnClickListener(new androidx.appcompat.widget.AppClickListener(this, 9, mDialog));
                mDialog.show();
            }
            // Kind 13 hides only the sub-category layout, leaving any progress indicator
            // untouched.
            case 13 -> {
                ((RegionFragment) this.target).subCategoryLayout.setVisibility(View.GONE);
                em0 builder = new em0(((RegionFragment) target).k(), R.style.AlertDialogTheme);
                View view = LayoutInflater.from(((RegionFragment) target).k()).inflate(R.layout.server_down_layout, null);
                builder.q(view);
                RelativeLayout retry = view.findViewById(R.id.back_);
                final Dialog mDialog = builder.h();
                retry.setOnClickListener(new androidx.appcompat.widget.AppClickListener(this, 11, mDialog));
                mDialog.show();
            }
            // Any kind not listed above, including 9 and 14, lands here with target used as a
            // SearchFragment and passed directly as the Context.
            default -> {
                ((SearchFragment) this.target).progressBar.setVisibility(View.GONE);
                Log.d("ErrorSearchFragment: ", errorCode.toString());
                ((SearchFragment) this.target).searchLayout.setVisibility(View.GONE);
                em0 builder = new em0((SearchFragment) this.target, R.style.AlertDialogTheme);
                View view = LayoutInflater.from((SearchFragment) this.target).inflate(R.layout.server_down_layout, null);
                builder.q(view);
                RelativeLayout retry = view.findViewById(R.id.back_);
                final Dialog mDialog = builder.h();
                retry.setOnClickListener(new androidx.appcompat.widget.AppClickListener(this, 19, mDialog));
                mDialog.show();
            }
        }
    }


    /**
     * Needs a SignUpScreen target. On failure only a message is printed and fcmToken keeps its
     * earlier value; on success the task's result, cast to String, replaces it.
     */
    @Override
    public final void onTokenComplete(PendingResult task) {
        if (!task.isSuccessful()) {
            System.out.println("Fetching FCM registration token failed");
        } else {
            // Get new FCM registration token
            ((SignUpScreen) target).fcmToken = (String) task.getResult();
            System.out.println("TokenFirebase: received");
            Log.d("TokenFirebase: ", "received");
        }
    }
}
