/*
 * Drives the account screens under Robolectric and checks the toasts, the stored credentials and
 * the screens started next. The static helpers reach the login screen from the guest prompt, press
 * login and read the resulting toast, answer a sign-in screen's result, and run a registration
 * screen until it leaves. Each test chains them in order, so later steps depend on the preferences
 * and static sign-in accounts that earlier steps left. The Google and Facebook tests clear their
 * statics in finally blocks.
 */
package tech.lantaren.wikibedtimestories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.text.method.HideReturnsTransformationMethod;
import android.view.MotionEvent;
import android.widget.EditText;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.messaging.FirebaseMessaging;

import stories.RecentFragment;

import tech.lantaren.wikibedtimestories.View.AuthenticationView.FacebookRegistration;
import tech.lantaren.wikibedtimestories.View.AuthenticationView.ForgotPasswordScreen;
import tech.lantaren.wikibedtimestories.View.AuthenticationView.GoogleUserRegistration;
import tech.lantaren.wikibedtimestories.View.AuthenticationView.LoginScreen;
import tech.lantaren.wikibedtimestories.View.AuthenticationView.OTPScreen;
import tech.lantaren.wikibedtimestories.View.AuthenticationView.SignUpScreen;
import tech.lantaren.wikibedtimestories.View.AuthenticationView.UpdatePasswordScreen;
import tech.lantaren.wikibedtimestories.View.NewDesign_3_0.MainFragmentController;
import tech.lantaren.wikibedtimestories.View.NoInternetActivity;

/** Email, Google and Facebook login, and no internet, on the account screens. */
public class AccountTest extends AppTest {

    /**
     * Reads the preferences file the app writes the account to, so the assertions see exactly what
     * the screens stored.
     */
    static SharedPreferences credentials() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("credentials", 0);
    }

    /** From a fresh start, a guest taps a story's heart and picks a button of the login prompt; returns the screen it opens. */
    static <T extends Activity> T fromGuestPrompt(Class<T> kind, int button) {
        RecentFragment recent = StoryTest.recent();
        recent.recyclerView.getChildAt(0).findViewById(R.id.favourite_button_unselect).performClick();
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
        // The prompt starts its screen through the fragment's activity, so the started intent is
        // read there; the assertion fails if the prompt opened a different class.
        Intent next = shadowOf(recent.getActivity()).getNextStartedActivity();
        assertEquals(kind.getName(), next.getComponent().getClassName());
        // The started intent is passed to the built activity, so it gets the same extras the app
        // sent.
        return Robolectric.buildActivity(kind, next).setup().get();
    }

    static String toastAfterClick(LoginScreen screen, String email, String password) {
        // The reset comes first so that a toast from an earlier click cannot end the wait. The
        // wait then holds until the login answers with a toast, which works both for local form
        // checks and for server replies.
        ShadowToast.reset();
        screen.emailField.setText(email);
        screen.passwordField.setText(password);
        screen.loginButton.performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    static String started(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Returns the class of the next started activity, or its action for an implicit intent, or
        // null when nothing was started. Reading it also takes it off the shadow's queue, so each
        // call sees only newer starts.
        return next == null ? null : next.getComponent() == null ? next.getAction() : next.getComponent().getClassName();
    }

    @Test
    public void emailLogin() {
        SharedPreferences prefs = credentials();
        LoginScreen screen = fromGuestPrompt(LoginScreen.class, R.id.Login_button);
        // The checks run in order, from an empty email to a known email that is refused for email
        // login. None of them may store an account or leave the wait dialog open.
        assertEquals("Please enter Email", toastAfterClick(screen, "", "x"));
        assertEquals("Please enter a valid Email", toastAfterClick(screen, "reader@", "x"));
        assertEquals("Please enter Password", toastAfterClick(screen, "reader@example.com", ""));
        assertEquals("Incorrect password", toastAfterClick(screen, "reader@example.com", "wrong"));
        assertEquals("No account is registered with this email", toastAfterClick(screen, "nobody@example.com", "x"));
        assertEquals("Please click on Sign Up or else login with Google or Facebook",
                toastAfterClick(screen, "gina@example.com", "x"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(prefs.contains("UserId"));
        // A reply with a status the login doesn't know shows its message; a reply that is no JSON
        // closes the wait dialog too.
        String url = (String) screen.loginPresenter.endpoints.c;
        // The endpoint field is changed in place, so it must be restored before the final
        // successful login.
        screen.loginPresenter.endpoints.c = url.replace("User_Authentication", "get_playlist");
        assertEquals("No such playlist", toastAfterClick(screen, "reader@example.com", "reader123"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        screen.loginPresenter.endpoints.c = url.replace("User_Authentication", "images/sub11.png");
        screen.loginButton.performClick();
        // The dialog is read right after the click so the check sees it before the reply closes
        // it.
        Dialog wait = ShadowDialog.getLatestDialog();
        assertTrue(wait.isShowing());
        waitFor(() -> !wait.isShowing());
        screen.loginPresenter.endpoints.c = url;
        // The spaces around the email are trimmed, since the stored user_email has none.
        assertEquals("Login successful", toastAfterClick(screen, " reader@example.com ", "reader123"));
        assertEquals(MainFragmentController.class.getName(), started(screen));
        assertTrue(screen.isFinishing());
        // The stored id and name come from the login reply for this test account.
        assertEquals("1001", prefs.getString("UserId", null));
        assertEquals("reader@example.com", prefs.getString("user_email", null));
        assertEquals("Reader", prefs.getString("name", null));
        assertEquals("normal", prefs.getString("login_type", null));
        assertFalse(prefs.contains("password"));
    }

    @Test
    public void loginLinksAndPasswordEye() {
        LoginScreen screen = Robolectric.buildActivity(LoginScreen.class).setup().get();
        screen.signUpText.performClick();
        assertEquals(SignUpScreen.class.getName(), started(screen));
        screen.forgotPasswordText.performClick();
        assertEquals(ForgotPasswordScreen.class.getName(), started(screen));

        EditText password = screen.passwordField;
        long now = SystemClock.uptimeMillis();
        // An ACTION_UP one pixel inside the right edge lands on the eye drawable, so the field
        // switches to showing the password.
        password.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, password.getRight() - 1, 5, 0));
        assertTrue(password.getTransformationMethod() instanceof HideReturnsTransformationMethod);

        screen.backToMainLayout.performClick();
        // The back layout acts through posted work. Right after the click the screen is still
        // open, and only after the main looper runs one second ahead has it started the main
        // screen and finished.
        assertFalse(screen.isFinishing());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(MainFragmentController.class.getName(), started(screen));
        assertTrue(screen.isFinishing());
    }

    /** Taps the sign-in button and answers the sign-in screen it opened. */
    static void signIn(Activity screen, android.view.View button, int resultCode) {
        button.performClick();
        // The sign-in button starts a screen for a result. That request is taken and the queue
        // cleared, so a later started() sees only what the result causes; the result is then
        // delivered with no data.
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        shadowOf(screen).clearNextStartedActivities();
        shadowOf(screen).receiveResult(request.intent, resultCode, null);
    }

    /** Runs a registration screen until it leaves; returns the credentials then stored. */
    static SharedPreferences register(Class<? extends Activity> kind, Intent intent, String message) {
        SharedPreferences prefs = credentials();
        // UserId is removed first so the returned preferences show only what this run stored. With
        // message null the screen must show no toast and start the main screen; otherwise it must
        // show the message and start nothing.
        prefs.edit().remove("UserId").commit();
        ShadowToast.reset();
        Activity screen = Robolectric.buildActivity(kind, intent).setup().get();
        waitFor(screen::isFinishing);
        assertEquals(message, ShadowToast.getTextOfLatestToast());
        assertEquals(message == null ? MainFragmentController.class.getName() : null, started(screen));
        return prefs;
    }

    @Test
    public void googleSignIn() {
        // The nanoTime suffix makes the account names new for each run, so the first round creates
        // a user.
        long n = System.nanoTime();
        try {
            LoginScreen screen = fromGuestPrompt(LoginScreen.class, R.id.Login_button);
            // A cancelled sign-in shows the error toast and leaves the login screen open.
            signIn(screen, screen.googleSignInButton, Activity.RESULT_CANCELED);
            assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
            assertFalse(screen.isFinishing());

            // This is the account that the OK result below signs in with. The stored name is the
            // first value given, not the display name.
            GoogleSignIn.account = new GoogleSignInAccount("g" + n, "g" + n + "@example.com", "Gina " + n);
            signIn(screen, screen.googleSignInButton, Activity.RESULT_OK);
            assertTrue(screen.isFinishing());
            Intent registration = shadowOf(screen).getNextStartedActivity();
            assertEquals(GoogleUserRegistration.class.getName(), registration.getComponent().getClassName());
            assertEquals(FirebaseMessaging.c().token, registration.getStringExtra("FCM_token_fromIntent"));
            // The first time creates the user, named by the sign-in id with the display name as its
            // password; the second (451, already registered) logs in with that password.
            String userId = null;
            for (int round = 0; round < 2; round++) {
                SharedPreferences prefs = register(GoogleUserRegistration.class, registration, null);
                assertEquals("g" + n, prefs.getString("name", null));
                assertFalse(prefs.contains("password"));
                assertEquals("g" + n + "@example.com", prefs.getString("user_email", null));
                assertEquals("google", prefs.getString("login_type", null));
                // The second round must keep the user id of the first, so registering again
                // reaches the same account.
                assertTrue(round == 0 || prefs.getString("UserId", "").equals(userId));
                userId = prefs.getString("UserId", null);
            }
            // Signed in already: the sign-up screen goes straight on to registration.
            SignUpScreen signUp = Robolectric.buildActivity(SignUpScreen.class).setup().get();
            assertTrue(signUp.isFinishing());
            assertEquals(GoogleUserRegistration.class.getName(), started(signUp));

            v5.Storage.instance.b = null;
            GoogleSignIn.account = new GoogleSignInAccount("r" + n, "reader@example.com", "Reader");
            signUp = Robolectric.buildActivity(SignUpScreen.class).setup().get();
            // The offered account is held aside and the static cleared, so the cancelled attempt
            // finds no account; it is put back before the OK attempt.
            GoogleSignInAccount offered = GoogleSignIn.account;
            GoogleSignIn.account = null;
            signIn(signUp, signUp.googleSignInButton, Activity.RESULT_CANCELED);
            assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
            assertFalse(signUp.isFinishing());
            GoogleSignIn.account = offered;
            signIn(signUp, signUp.googleSignInButton, Activity.RESULT_OK);
            assertTrue(signUp.isFinishing());
            registration = shadowOf(signUp).getNextStartedActivity();
            assertEquals(GoogleUserRegistration.class.getName(), registration.getComponent().getClassName());
            // An email registered for email login: the login that follows the 451 is refused.
            assertTrue(registration.getStringExtra("FCM_token_fromIntent") != null);
            assertFalse(register(GoogleUserRegistration.class, registration,
                    "This email is registered with normal login").contains("UserId"));
        } finally {
            // These statics outlive the test, so they are cleared even when an assertion fails.
            GoogleSignIn.account = null;
            v5.Storage.instance.b = null;
        }
    }

    @Test
    public void facebookSignIn() throws Exception {
        long n = System.nanoTime();
        try {
            LoginScreen screen = fromGuestPrompt(LoginScreen.class, R.id.Login_button);
            screen.facebookSignInButton.performClick();
            // Without the app's package installed, the button shows a toast and opens the store
            // page instead of signing in.
            assertEquals("Facebook app is not installed, please install it", ShadowToast.getTextOfLatestToast());
            Intent store = shadowOf(screen).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertEquals("https://play.google.com/store/apps/details?id=com.facebook.katana", store.getDataString());

            PackageInfo facebookApp = new PackageInfo();
            facebookApp.packageName = "com.facebook.katana";
            facebookApp.applicationInfo = new ApplicationInfo();
            facebookApp.applicationInfo.packageName = "com.facebook.katana";
            // Once the shadow package manager lists the package, the button goes on to start the
            // sign-in screen.
            shadowOf(screen.getPackageManager()).installPackage(facebookApp);
            signIn(screen, screen.facebookSignInButton, Activity.RESULT_CANCELED);
            assertEquals("Facebook login cancel", ShadowToast.getTextOfLatestToast());

            // This is the profile the OK result below returns. As with Google, the stored name is
            // the id, not the display name.
            LoginManager.account = new JSONObject().put("id", "f" + n).put("name", "Finn " + n).put("email", "f" + n + "@example.com");
            signIn(screen, screen.facebookSignInButton, Activity.RESULT_OK);
            assertTrue(screen.isFinishing());
            Intent registration = shadowOf(screen).getNextStartedActivity();
            assertEquals(FacebookRegistration.class.getName(), registration.getComponent().getClassName());
            assertEquals(FirebaseMessaging.c().token, registration.getStringExtra("FCM_token_fromIntent"));
            String userId = null;
            for (int round = 0; round < 2; round++) {
                SharedPreferences prefs = register(FacebookRegistration.class, registration, null);
                assertEquals("f" + n, prefs.getString("name", null));
                assertFalse(prefs.contains("password"));
                assertEquals("f" + n + "@example.com", prefs.getString("user_email", null));
                assertEquals("facebook", prefs.getString("login_type", null));
                assertTrue(round == 0 || prefs.getString("UserId", "").equals(userId));
                userId = prefs.getString("UserId", null);
            }

            v2.AccessTokenManager.current = null;
            LoginManager.account = new JSONObject().put("id", "gf" + n).put("name", "Gina").put("email", "gina@example.com");
            SignUpScreen signUp = Robolectric.buildActivity(SignUpScreen.class).setup().get();
            signIn(signUp, signUp.facebookSignInButton, Activity.RESULT_OK);
            assertTrue(signUp.isFinishing());
            registration = shadowOf(signUp).getNextStartedActivity();
            assertEquals(FacebookRegistration.class.getName(), registration.getComponent().getClassName());
            // An email registered through Google: the login that follows the 451 is refused.
            assertTrue(registration.getStringExtra("FCM_token_fromIntent") != null);
            assertFalse(register(FacebookRegistration.class, registration,
                    "This email is registered with google login").contains("UserId"));
            // No Facebook session: the profile request answers nothing and the screen goes back.
            v2.AccessTokenManager.current = null;
            FacebookRegistration lost = Robolectric.buildActivity(FacebookRegistration.class, registration).setup().get();
            waitFor(lost::isFinishing);
            assertEquals(null, started(lost));
        } finally {
            LoginManager.account = null;
            v2.AccessTokenManager.current = null;
        }
    }

    @Test
    public void offline() {
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, each screen's connectivity check fails during setup.
        shadowOf(network).setActiveNetworkInfo(null);
        // The email extra is what the OTP screen needs when refresh opens it again.
        Intent intent = new Intent().putExtra("emailFromForgotPassword", "reader@example.com");
        for (Class<? extends Activity> kind : List.of(LoginScreen.class, SignUpScreen.class, ForgotPasswordScreen.class,
                OTPScreen.class, UpdatePasswordScreen.class)) {
            ShadowToast.reset();
            Activity screen = Robolectric.buildActivity(kind, intent).setup().get();
            assertEquals("INTERNET IS NOT AVAILABLE", ShadowToast.getTextOfLatestToast());
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            // Refresh starts the same screen class again with the intent passed on, and it closes
            // the dialog.
            dialog.findViewById(R.id.refresh_button).performClick();
            Intent again = shadowOf(screen).getNextStartedActivity();
            assertEquals(kind.getName(), again.getComponent().getClassName());
            assertFalse(dialog.isShowing());
            // The screen opened again starts (the OTP screen with the email handed on).
            Robolectric.buildActivity(kind, again).setup();
            // The dialog is shown again to test its back button, which closes it without starting
            // a screen.
            dialog.show();
            dialog.findViewById(R.id.back_).performClick();
            assertFalse(dialog.isShowing());
            assertEquals(null, started(screen));
        }
        NoInternetActivity noInternet = Robolectric.buildActivity(NoInternetActivity.class).setup().get();
        // On the no-internet screen, refresh starts the main screen and finishes, while back only
        // finishes.
        noInternet.refreshButton.performClick();
        assertEquals(MainFragmentController.class.getName(), started(noInternet));
        assertTrue(noInternet.isFinishing());
        noInternet = Robolectric.buildActivity(NoInternetActivity.class).setup().get();
        noInternet.backLayout.performClick();
        assertTrue(noInternet.isFinishing());
        assertEquals(null, started(noInternet));
    }
}
