/*
 * Drives one newly signed-up user through the forgot-password, OTP and update-password screens
 * under Robolectric, then logs in with the new password. The single test tees System.out into the
 * out buffer so that otp() can read the codes the server prints, and it puts the console back in a
 * finally block. toastOf clears the toast record, runs an action and waits for a toast, so each
 * assertion sees only the toast that action caused. type and cleared fill and read the four digit
 * fields of the OTP screen. The steps must run in order, because each screen is built from the
 * intent the previous one started and the login relies on the update having succeeded.
 */
package tech.lantaren.wikibedtimestories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tech.lantaren.wikibedtimestories.AccountTest.started;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import tech.lantaren.wikibedtimestories.View.AuthenticationView.ForgotPasswordScreen;
import tech.lantaren.wikibedtimestories.View.AuthenticationView.LoginScreen;
import tech.lantaren.wikibedtimestories.View.AuthenticationView.OTPScreen;
import tech.lantaren.wikibedtimestories.View.AuthenticationView.UpdatePasswordScreen;

/** Forgot password, verify OTP and update password, one user through all three. */
public class PasswordTest extends AppTest {
    /**
     * Holds every byte printed to System.out while the tee from forgotVerifyAndUpdate is
     * installed. It is never reset, so it keeps all OTP lines printed during the test.
     */
    final ByteArrayOutputStream out = new ByteArrayOutputStream();

    /** The last OTP the server mailed to this email. */
    String otp(String email) {
        Matcher m = Pattern.compile("OTP for " + Pattern.quote(email) + " \\(user_id \\d+\\): (\\d{4})").matcher(out.toString());
        String last = null;
        while (m.find()) last = m.group(1);
        return last;
    }

    static String toastOf(Runnable action) {
        // Resetting first means the wait below cannot be satisfied by a toast left over from an
        // earlier step.
        ShadowToast.reset();
        action.run();
        // Waits until some toast has been recorded, which also covers actions whose toast follows
        // an asynchronous server reply.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    static void type(OTPScreen screen, String digits) {
        TextView[] fields = {screen.digit1Field, screen.digit2Field, screen.digit3Field, screen.digit4Field};
        // Fills only as many fields as there are digits, so three digits leave the fourth field
        // empty and do not trigger the fourth-digit submit; more than four digits would run past
        // the array.
        for (int i = 0; i < digits.length(); i++) fields[i].setText(digits.substring(i, i + 1));
    }

    static boolean cleared(OTPScreen screen) {
        // The first toString() makes the whole concatenation a String; the result is empty only
        // when all four fields are empty.
        return (screen.digit1Field.getText().toString() + screen.digit2Field.getText() + screen.digit3Field.getText()
                + screen.digit4Field.getText()).isEmpty();
    }

    @Test
    public void forgotVerifyAndUpdate() {
        PrintStream console = System.out;
        // Each byte goes both to the buffer and to the original console, and autoflush is on, so
        // printed OTP lines reach the buffer at once.
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                out.write(b);
                console.write(b);
            }
        }, true));
        try {
            String email = SignUpTest.newUser("old-pass");
            // The app starts on the main screen, which keeps the push token that the login sends.
            BrowseTest.launch();
            ForgotPasswordScreen forgot = Robolectric.buildActivity(ForgotPasswordScreen.class).setup().get();
            forgot.emailField.setText("nobody@example.com");
            assertEquals("No account is registered with this email", toastOf(forgot.sendLinkButton::performClick));
            assertNull(started(forgot));
            // The leading space tests trimming: the intent extra checked below must equal the bare
            // email.
            forgot.emailField.setText(" " + email);
            assertEquals("OTP sent Successfully", toastOf(forgot.sendLinkButton::performClick));
            Intent next = shadowOf(forgot).getNextStartedActivity();
            assertEquals(OTPScreen.class.getName(), next.getComponent().getClassName());
            assertEquals(email, next.getStringExtra("emailFromForgotPassword"));

            OTPScreen screen = Robolectric.buildActivity(OTPScreen.class, next).setup().get();
            TextView countdown = screen.findViewById(R.id.counttime);
            // Advancing ten seconds should leave 50 s on the countdown, or 49 if a tick lands on
            // the boundary, which is why both are accepted.
            ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
            assertTrue(countdown.getText().toString(), countdown.getText().toString().matches("OTP valid for (49|50) s"));
            // Empty fields: nothing is sent, so no wait dialog either.
            int dialogs = ShadowDialog.getShownDialogs().size();
            // With every digit field empty the click must not show the wait dialog, so the count
            // of shown dialogs stays the same.
            screen.confirmButton.performClick();
            assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
            // A wrong code by Confirm and by the 4th digit: the message, and the digits cleared.
            String sent = otp(email);
            // Adds one to the first digit, wrapping at 10, and keeps the other three digits, so
            // the result always differs from the sent code; for example, "4821" becomes "5821" and
            // "9821" becomes "0821".
            String wrong = (char) ('0' + (sent.charAt(0) - '0' + 1) % 10) + sent.substring(1);
            type(screen, wrong.substring(0, 3));
            assertEquals("Invalid OTP", toastOf(screen.confirmButton::performClick));
            assertTrue(cleared(screen));
            assertEquals("Invalid OTP", toastOf(() -> type(screen, wrong)));
            assertTrue(cleared(screen));
            assertNull(started(screen));
            // A reply with a status the screen doesn't know shows its message; a reply that is no
            // JSON closes the wait dialog too.
            String url = (String) screen.endpoints.c;
            // Redirects the screen's request to the playlist path, whose reply has a status the
            // OTP screen has no case for, so the toast shows the reply's own message.
            screen.endpoints.c = url.replace("User_Authentication", "get_playlist");
            type(screen, wrong.substring(0, 3));
            assertEquals("No such playlist", toastOf(screen.confirmButton::performClick));
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            // Points the request at an image, so the reply is not JSON; the test only checks that
            // the wait dialog opens and then closes.
            screen.endpoints.c = url.replace("User_Authentication", "images/sub11.png");
            screen.digit4Field.setText(wrong.substring(3));
            Dialog wait = ShadowDialog.getLatestDialog();
            assertTrue(wait.isShowing());
            waitFor(() -> !wait.isShowing());
            // Puts the original URL back so the resend and the real verification reach the
            // authentication path.
            screen.endpoints.c = url;

            // The resend prints a new code, and otp() returns the last one printed, which is this
            // new code.
            assertEquals("OTP sent Successfully", toastOf(screen.findViewById(R.id.resendOtp)::performClick));
            String fresh = otp(email);
            assertEquals("OTP verified", toastOf(() -> type(screen, fresh)));
            next = shadowOf(screen).getNextStartedActivity();
            assertEquals(UpdatePasswordScreen.class.getName(), next.getComponent().getClassName());
            // The countdown keeps running after verification; sixty more seconds take it past its
            // end.
            ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
            assertEquals("OTP expired", countdown.getText().toString());

            UpdatePasswordScreen update = Robolectric.buildActivity(UpdatePasswordScreen.class, next).setup().get();
            assertEquals("Please enter Password", toastOf(update.confirmButton::performClick));
            assertFalse(update.isFinishing());
            update.passwordField.setText("new-pass");
            update.confirmPasswordField.setText("new-pass");
            assertEquals("Password updated successfully", toastOf(update.confirmButton::performClick));
            assertEquals(LoginScreen.class.getName(), started(update));
            assertTrue(update.isFinishing());
            // The code was used up: a second update is refused.
            update = Robolectric.buildActivity(UpdatePasswordScreen.class, next).setup().get();
            update.passwordField.setText("other-pass");
            assertEquals("Please verify the OTP first", toastOf(update.confirmButton::performClick));

            LoginScreen login = Robolectric.buildActivity(LoginScreen.class).setup().get();
            login.emailField.setText(email);
            login.passwordField.setText("new-pass");
            assertEquals("Login successful", toastOf(login.loginButton::performClick));
            // The back buttons of the three screens.
            forgot.backToSignUpLayout.performClick();
            screen.backLayout.performClick();
            update.backLayout.performClick();
            assertTrue(forgot.isFinishing() && screen.isFinishing() && update.isFinishing());
        } finally {
            // Restores the console even if an assertion failed, so later tests do not write into
            // this buffer.
            System.setOut(console);
        }
    }
}
