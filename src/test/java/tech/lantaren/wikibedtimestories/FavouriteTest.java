/*
 * Tests favouriting through the Recent list rows and the player, and the login prompt shown to a
 * guest. A logged-in test taps a heart and checks that the two heart buttons swap visibility at
 * once. It then waits for the toast that confirms the server's answer and reads the user's
 * favourites straight from the backend to confirm the change. answered clears the toast after each
 * wait, so an identical later message has to be a new one. Opening a fresh list or player
 * afterwards checks that a stored favourite shows the filled heart, and that this heart removes
 * it.
 */
package tech.lantaren.wikibedtimestories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import model.StoryDetail;
import stories.RecentFragment;
import tech.lantaren.wikibedtimestories.View.AuthenticationView.LoginScreen;
import tech.lantaren.wikibedtimestories.View.AuthenticationView.SignUpScreen;
import tech.lantaren.wikibedtimestories.View.PlayUtilsView.PlayListAudio;

/** Favourite and unfavourite from the list rows and the player; a guest is asked to log in. */
public class FavouriteTest extends AppTest {

    /** The user's favourites list, as the profile asks the backend for it. */
    static Set<Integer> favourites(String user) {
        // Only the first page of 10 favourites, sorted by views, is read, so a story is found only
        // while the user has at most 10 favourites.
        Set<Integer> ids = new HashSet<>();
        try {
            JSONArray data = StoryTest.backend("get_Stories_Pages?mode=favourite_stories&page_size=10&sort_by=views&sort_mode=DESC&page_number=0&user_id="
                    + user, null).getJSONArray("data");
            for (int i = 0; i < data.length(); i++) ids.add(data.getJSONObject(i).getInt("story_id"));
        } catch (Exception e) {
            // Any backend or JSON failure is turned into a test failure, so callers need no throws
            // clause.
            throw new AssertionError(e);
        }
        return ids;
    }

    static void answered(String message) {
        waitFor(() -> message.equals(ShadowToast.getTextOfLatestToast()));
        // Without the reset, a second "Added to favourites" wait would pass on the first toast
        // before the new answer came.
        ShadowToast.reset();
    }

    @Test
    public void rowHeartsAddAndRemove() throws Exception {
        String user = StoryTest.logIn();
        RecentFragment recent = StoryTest.recent();
        View row = recent.recyclerView.getChildAt(0);
        // The id comes from the adapter's first item, which backs row 0.
        int storyId = ((StoryDetail) recent.stories.get(0)).storyId;
        View add = row.findViewById(R.id.favourite_button_unselect), remove = row.findViewById(R.id.favourite_button_select);
        add.performClick();
        // The buttons swap as soon as they are clicked, before the server has answered; the toast
        // is the answer.
        assertEquals(View.VISIBLE, remove.getVisibility());
        assertEquals(View.GONE, add.getVisibility());
        answered("Added to favourites");
        assertTrue(favourites(user).contains(storyId));

        remove.performClick();
        assertEquals(View.VISIBLE, add.getVisibility());
        answered("Removed from favourites");
        assertFalse(favourites(user).contains(storyId));

        // A row that shows a favourite removes it with its own listener.
        add.performClick();
        answered("Added to favourites");
        // The list is loaded again, and the story's position is looked up because the new list may
        // order it differently.
        RecentFragment again = StoryTest.recent();
        int i = 0;
        while (((StoryDetail) again.stories.get(i)).storyId != storyId) i++;
        row = again.recyclerView.getChildAt(i);
        assertEquals(View.VISIBLE, row.findViewById(R.id.favourite_button_select).getVisibility());
        row.findViewById(R.id.favourite_button_select).performClick();
        answered("Removed from favourites");
        assertFalse(favourites(user).contains(storyId));
    }

    @Test
    public void playerHeartsAddAndRemove() throws Exception {
        String user = StoryTest.logIn();
        PlayListAudio p = PlayerTest.playFromRow(0);
        assertEquals(View.VISIBLE, p.favouriteUnselectedButton.getVisibility());
        p.favouriteUnselectedButton.performClick();
        assertEquals(View.VISIBLE, p.favouriteSelectedButton.getVisibility());
        answered("Added to favourites");
        assertTrue(favourites(user).contains(3));

        p.favouriteSelectedButton.performClick();
        assertEquals(View.VISIBLE, p.favouriteUnselectedButton.getVisibility());
        answered("Removed from favourites");
        assertFalse(favourites(user).contains(3));

        // Opened on a favourite, the player's filled heart removes it.
        p.favouriteUnselectedButton.performClick();
        answered("Added to favourites");
        // A new player opened on the same row shows the filled heart, because the server now holds
        // the story as a favourite.
        PlayListAudio again = PlayerTest.playFromRow(0);
        assertEquals(View.VISIBLE, again.favouriteSelectedButton.getVisibility());
        again.favouriteSelectedButton.performClick();
        answered("Removed from favourites");
        assertFalse(favourites(user).contains(3));
    }

    static Dialog assertLoginPrompt(Activity screen) {
        // Login and Sign up each start their screen while the dialog stays open, which is why both
        // can be clicked in turn; only close dismisses it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.Login_button).performClick();
        assertEquals(LoginScreen.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        dialog.findViewById(R.id.Sign_upButton).performClick();
        assertEquals(SignUpScreen.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        dialog.findViewById(R.id.close).performClick();
        assertFalse(dialog.isShowing());
        return dialog;
    }

    @Test
    public void guestIsAskedToLogIn() {
        // No logIn call is made here, so the app acts for a guest.
        RecentFragment recent = StoryTest.recent();
        View row = recent.recyclerView.getChildAt(0);
        row.findViewById(R.id.favourite_button_unselect).performClick();
        assertLoginPrompt(recent.getActivity());
        // The empty heart stays visible, because no favourite was added.
        assertEquals(View.VISIBLE, row.findViewById(R.id.favourite_button_unselect).getVisibility());

        PlayListAudio p = PlayerTest.playFromRow(0);
        p.favouriteUnselectedButton.performClick();
        assertLoginPrompt(p);
        // From the player, Login and Sign up leave it.
        assertTrue(p.isFinishing());
        assertEquals(View.VISIBLE, p.favouriteUnselectedButton.getVisibility());
    }
}
