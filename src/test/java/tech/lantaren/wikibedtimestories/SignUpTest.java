/*
 * Drives the sign-up screen under Robolectric and checks the results both on screen and in the
 * "credentials" preferences. signUp fills the four fields, sending the password twice as its own
 * confirmation, clicks the button and returns the toast that the reply produces; newUser instead
 * registers a user directly through StoryTest.backend. emailSignUp checks a successful
 * registration: the main screen starts, the sign-up screen finishes and the account is stored
 * without its password. refusalsAndLinks checks two refused forms, which leave the dialog closed
 * and nothing stored, then follows each link and the password fields' touch handling.
 */
package tech.lantaren.wikibedtimestories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tech.lantaren.wikibedtimestories.AccountTest.started;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.text.method.HideReturnsTransformationMethod;
import android.view.MotionEvent;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import tech.lantaren.wikibedtimestories.View.AuthenticationView.LoginScreen;
import tech.lantaren.wikibedtimestories.View.AuthenticationView.SignUpScreen;
import tech.lantaren.wikibedtimestories.View.NewDesign_3_0.MainFragmentController;
import tech.lantaren.wikibedtimestories.View.WebViewWeb;

/** Email sign-up, its refusals and the screen's links. */
public class SignUpTest extends AppTest {

    /** Fills in the form and sends it; returns the toast that the answer shows. */
    static String signUp(SignUpScreen screen, String name, String email, String password) {
        // Clearing earlier toasts matters because the wait below ends as soon as any toast exists,
        // so a toast left by a previous call would return at once with the wrong text.
        ShadowToast.reset();
        screen.nameField.setText(name);
        screen.emailField.setText(email);
        screen.passwordField.setText(password);
        screen.confirmPasswordField.setText(password);
        screen.signUpButton.performClick();
        // The reply arrives asynchronously, so the toast is awaited rather than read right after
        // the click.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /** A new user of the backend with an email of its own; returns the email. */
    static String newUser(String password) {
        // nanoTime makes each email new, so the backend never refuses it as an existing user.
        String email = "u" + System.nanoTime() + "@example.com";
        // The password goes into the form unencoded, so it must not contain "&" or "=".
        StoryTest.backend("User_Authentication", "mode=create_user&login_type=normal&name=Una&password=" + password + "&email=" + email);
        return email;
    }

    @Test
    public void emailSignUp() {
        SharedPreferences prefs = AccountTest.credentials();
        String email = "s" + System.nanoTime() + "@example.com";
        SignUpScreen screen = AccountTest.fromGuestPrompt(SignUpScreen.class, R.id.Sign_upButton);
        assertEquals("You have successfully registered", signUp(screen, "Sam", email, "secret1"));
        assertEquals(MainFragmentController.class.getName(), started(screen));
        assertTrue(screen.isFinishing());
        // "0" is also the default, so this fails both when UserId is missing and when it was
        // stored as zero.
        assertTrue(prefs.getString("UserId", "0").matches("\\d+") && !prefs.getString("UserId", "0").equals("0"));
        assertEquals(email, prefs.getString("user_email", null));
        assertFalse(prefs.contains("password"));
        assertEquals("Sam", prefs.getString("name", null));
        assertEquals("normal", prefs.getString("login_type", null));
        assertEquals("UserLoginNormal", prefs.getString("UserLoginNormal", null));
    }

    @Test
    public void refusalsAndLinks() {
        SharedPreferences prefs = AccountTest.credentials();
        // The app starts on the main screen, which keeps the push token that sign-up sends.
        BrowseTest.launch();
        SignUpScreen screen = Robolectric.buildActivity(SignUpScreen.class).setup().get();
        assertEquals("User already exists", signUp(screen, "Reader", "reader@example.com", "x"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The email is new here, so the empty name alone makes the request invalid.
        assertEquals("Please give a valid name, email, password and login type",
                signUp(screen, "", "n" + System.nanoTime() + "@example.com", "x"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(screen.isFinishing());
        assertFalse(prefs.contains("UserId"));

        screen.termsLink.performClick();
        // getNextStartedActivity removes the intent it returns, so each later call reads only the
        // starts that came after it.
        Intent terms = shadowOf(screen).getNextStartedActivity();
        assertEquals(WebViewWeb.class.getName(), terms.getComponent().getClassName());
        WebViewWeb page = Robolectric.buildActivity(WebViewWeb.class, terms).setup().get();
        assertEquals(terms.getStringExtra("link"), shadowOf(page.webView).getLastLoadedUrl());
        assertTrue(terms.getStringExtra("link").endsWith("Termsandconditions.html"));
        screen.privacyLink.performClick();
        assertTrue(shadowOf(screen).getNextStartedActivity().getStringExtra("link").endsWith("privacy.html"));
        screen.facebookSignInButton.performClick();
        // With no Facebook app installed under Robolectric, the button shows this toast and opens
        // the Play Store page instead.
        assertEquals("Facebook app is not installed, please install it", ShadowToast.getTextOfLatestToast());
        assertEquals("https://play.google.com/store/apps/details?id=com.facebook.katana",
                shadowOf(screen).getNextStartedActivity().getDataString());
        screen.loginLink.performClick();
        assertEquals(LoginScreen.class.getName(), started(screen));

        for (EditText field : new EditText[] {screen.passwordField, screen.confirmPasswordField}) {
            long now = SystemClock.uptimeMillis();
            // Each field starts hidden, so the tap below always turns the text visible. This gives
            // HideReturnsTransformationMethod whatever the previous iteration left.
            screen.passwordVisible = false;
            // The touch-up lands one pixel inside the field's right edge at y = 5.
            field.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, field.getRight() - 1, 5, 0));
            assertTrue(field.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        }

        // The back area leads to the login screen as well and also finishes the sign-up screen.
        screen.backLayout.performClick();
        assertEquals(LoginScreen.class.getName(), started(screen));
        assertTrue(screen.isFinishing());
    }
}
