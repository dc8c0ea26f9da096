/*
 * Tests the profile tab: a logged-in user's name, email and favourites with paging, the sign-up
 * prompt a guest sees and its cancel button, and logout. logIn creates a real user through the
 * backend with a unique email, adds the given stories to that user's favourites there, then writes
 * the credentials the app reads. openProfile taps tab 3 and returns the fragment shown. The name
 * stored locally is shorter than the backend's, so tests can see the user-details refresh
 * overwrite it.
 */
package tech.lantaren.wikibedtimestories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.screens.ProfileFragment;
import app.screens.StoriesFragment;
import tech.lantaren.wikibedtimestories.View.AuthenticationView.SignUpScreen;
import tech.lantaren.wikibedtimestories.View.NewDesign_3_0.MainFragmentController;

/** The profile tab for a logged-in user and a guest, and logout. */
public class ProfileTest extends AppTest {

    /** A new user of the backend, stored in "credentials" as an email login stores it; returns its email. */
    static String logIn(MainFragmentController main, String name, int... favourites) throws Exception {
        // nanoTime keeps every created email distinct, so repeated runs against the same backend
        // never hit an existing account.
        String email = "profile" + System.nanoTime() + "@example.com";
        // The backend knows the full name; the stored one is short until the user details refresh it.
        String id = StoryTest.backend("User_Authentication", "mode=create_user&login_type=normal&password=secret1&name=" + name + "+Lee"
                + "&email=" + email).getJSONArray("data").getJSONObject(0).getString("user_id");
        for (int story : favourites) {
            // One update_favourite call per story id; the profile assertions then expect exactly
            // these stories as favourites.
            StoryTest.backend("put_Update_Story", "mode=update_favourite&flag=0&story_id=" + story + "&user_id=" + id);
        }
        // commit() writes synchronously, so the profile opened next already finds the user id and
        // email.
        main.getSharedPreferences("credentials", 0).edit().putString("UserId", id).putString("name", name)
                .putString("user_email", email).putString("login_type", "normal")
                .putString("UserLoginNormal", "UserLoginNormal").commit();
        return email;
    }

    static ProfileFragment openProfile(MainFragmentController main) {
        ShellTest.tab(main, 3);
        return (ProfileFragment) ShellTest.screen(main);
    }

    @Test
    public void loggedInProfileShowsNameEmailAndFavourites() throws Exception {
        MainFragmentController main = Robolectric.buildActivity(MainFragmentController.class).setup().get();
        String email = logIn(main, "Ada", 4, 7);
        ProfileFragment profile = openProfile(main);
        assertEquals("Ada", profile.nameText.getText().toString());
        assertEquals(email, profile.emailText.getText().toString());
        // Waits for both favourites, then compares titles as a set because row order is not
        // asserted.
        waitFor(() -> profile.favoritesRecycler.getChildCount() == 2);
        Set<String> titles = new HashSet<>();
        for (int i = 0; i < 2; i++) {
            titles.add(((TextView) profile.favoritesRecycler.getChildAt(i).findViewById(R.id.header)).getText().toString());
        }
        assertEquals(Set.of("Pandora's Jar", "The Tortoise and the Eagle"), titles);
        assertEquals(View.GONE, profile.progressBar.getVisibility());
        // The user details request of an email login stores the backend's name.
        waitFor(() -> "Ada Lee".equals(main.getSharedPreferences("credentials", 0).getString("name", null)));
    }

    @Test
    public void favouritesArePagedByScrollingToTheEnd() throws Exception {
        MainFragmentController main = Robolectric.buildActivity(MainFragmentController.class).setup().get();
        // Eleven favourites: the first load shows 10 rows, one scroll to the end adds the
        // eleventh, and a further scroll only shows the end-of-data toast.
        logIn(main, "Bea", 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11);
        ProfileFragment profile = openProfile(main);
        waitFor(() -> profile.favoritesRecycler.getChildCount() == 10);
        BrowseTest.scrollToEnd(profile.scrollView);
        waitFor(() -> profile.favoritesRecycler.getChildCount() == 11);
        BrowseTest.scrollToEnd(profile.scrollView);
        waitFor(() -> "That's all the data...".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(11, profile.favoritesRecycler.getChildCount());
    }


    @Test
    public void guestGetsSignUpPromptAndCancelGoesBackToStories() {
        MainFragmentController main = Robolectric.buildActivity(MainFragmentController.class).setup().get();
        ProfileFragment profile = openProfile(main);
        View root = profile.getView();
        // Without stored credentials the profile layout is hidden and the prompt layout is shown.
        assertEquals(View.GONE, profile.profileLayout.getVisibility());
        assertEquals(View.VISIBLE, profile.noLikedStoriesLayout.getVisibility());

        root.findViewById(R.id.Sign_Up_Page).performClick();
        Intent signUp = shadowOf(main).getNextStartedActivity();
        assertEquals(SignUpScreen.class.getName(), signUp.getComponent().getClassName());
        // The sign-up screen reads the push token that this button stored.
        assertEquals(com.google.firebase.messaging.FirebaseMessaging.c().token,
                main.getSharedPreferences("credentials", 0).getString("FCM", null));

        root.findViewById(R.id.cancel_alert_dialog).performClick();
        // Idling lets the fragment change commit before the current screen is read.
        ShadowLooper.idleMainLooper();
        assertTrue(ShellTest.screen(main) instanceof StoriesFragment);
        assertTrue(main.bottomNavigation.getMenu().findItem(R.id.nav_stories_new).isChecked());
    }

    @Test
    public void logoutWaitsThenClearsCredentialsAndRestartsMain() throws Exception {
        MainFragmentController main = Robolectric.buildActivity(MainFragmentController.class).setup().get();
        logIn(main, "Cy");
        ProfileFragment profile = openProfile(main);
        // The user details answer writes the credentials too; it is in before the logout.
        waitFor(() -> "Cy Lee".equals(main.getSharedPreferences("credentials", 0).getString("name", null)));
        // Puts a sign-in token and a Google account in place so the asserts below can show that
        // logout clears both; the finally block clears them even on failure.
        v2.AccessTokenManager.current = new k3.a_2("token-cy", "cy");
        v5.Storage.instance.b = new GoogleSignInAccount("cy", "cy@example.com", "Cy");
        try {
            profile.logoutButton.performClick();
            ShadowLooper.idleMainLooper();
            // The progress dialog shows right away and cannot be cancelled; the clearing and
            // restart only come after two more seconds.
            assertTrue(profile.progressDialog.D0.isShowing());
            assertFalse(shadowOf(profile.progressDialog.D0).isCancelable());
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            SharedPreferences credentials = main.getSharedPreferences("credentials", 0);
            assertFalse(credentials.contains("UserId"));
            assertFalse(credentials.contains("user_email"));
            assertNull(v2.AccessTokenManager.current);
            assertNull(v5.Storage.instance.b);
            Intent restart = shadowOf(main).getNextStartedActivity();
            assertEquals(MainFragmentController.class.getName(), restart.getComponent().getClassName());
            assertTrue(main.isFinishing());
        } finally {
            v2.AccessTokenManager.current = null;
            v5.Storage.instance.b = null;
        }
    }
}
