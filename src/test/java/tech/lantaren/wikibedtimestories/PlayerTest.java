/*
 * Tests the audio player screen reached from the Play tab: play and pause, previous and next,
 * seeking, moving on at the end of a track, swipes, audio that cannot be opened, rating stars and
 * sharing. rowIntent opens the main screen, switches to the Play tab, taps row n and returns the
 * intent that tap started. playFromRow makes every MediaPlayer data source report a 60-second
 * track and builds the player from that intent, waiting until it plays. The assertions rely on the
 * backend's fixed playlist order; for example, row 0 is story 3 at sequence 1.
 */
package tech.lantaren.wikibedtimestories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.io.IOException;
import java.time.Duration;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import app.screens.PlayFragment;
import tech.lantaren.wikibedtimestories.View.NewDesign_3_0.Activities.Story_Detail_View;
import tech.lantaren.wikibedtimestories.View.NewDesign_3_0.MainFragmentController;
import tech.lantaren.wikibedtimestories.View.PlayUtilsView.PlayListAudio;

/** The audio player, its rating stars and share. */
public class PlayerTest extends AppTest {

    /** The player opened by a tap on the n-th row of the Play tab, once its audio plays. */
    static PlayListAudio playFromRow(int n) {
        Intent open = rowIntent(n);
        // Robolectric's MediaPlayer plays what it is told about: every audio of the backend, a minute long.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        PlayListAudio player = Robolectric.buildActivity(PlayListAudio.class, open).setup().get();
        waitFor(() -> player.mediaPlayer.isPlaying());
        return player;
    }

    /** The intent that a tap on the n-th row of the Play tab starts. */
    static Intent rowIntent(int n) {
        MainFragmentController main = Robolectric.buildActivity(MainFragmentController.class).setup().get();
        // Child 2 of the bottom navigation is the Play tab.
        main.bottomNavigation.getChildAt(2).performClick();
        waitFor(() -> main.getFragmentManager().findFragmentById(R.id.fragment_container) instanceof PlayFragment);
        PlayFragment play = (PlayFragment) main.getFragmentManager().findFragmentById(R.id.fragment_container);
        // Waits until at least n + 1 rows are laid out, so getChildAt(n) exists.
        waitFor(() -> play.recyclerView.getChildCount() > n);
        play.recyclerView.getChildAt(n).findViewById(R.id.Newlinear_layout).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(PlayListAudio.class.getName(), open.getComponent().getClassName());
        return open;
    }

    static void fling(PlayListAudio player, float dx, float dy) {
        // Sends down, move and up events 20 ms apart, starting at (300, 600); for example, dx 0
        // and dy -400 end at (300, 200), an upward swipe.
        long t = SystemClock.uptimeMillis();
        player.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 600, 0));
        player.onTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 300 + dx / 2, 600 + dy / 2, 0));
        player.onTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 300 + dx, 600 + dy, 0));
    }

    @Test
    public void playTabRowPlaysThePlaylist() throws Exception {
        String user = StoryTest.logIn();
        PlayListAudio p = playFromRow(0);
        assertEquals(1, p.sequence);
        assertEquals("Ganesha and the Moon", p.titleText.getText().toString());
        assertEquals("By Meera Rao", p.authorNameText.getText().toString());
        assertEquals("1:00", p.totalDurationText.getText().toString());

        p.playPauseButton.performClick();
        assertFalse(p.mediaPlayer.isPlaying());
        p.playPauseButton.performClick();
        assertTrue(p.mediaPlayer.isPlaying());

        p.previousButton.performClick();
        // On the first item, Previous only shows this toast and stays on the same story.
        assertEquals("No audio stories; this is the first one in the list.", ShadowToast.getTextOfLatestToast());
        p.nextButton.performClick();
        // Next moves to story 1, and Previous then returns to story 3; each waits until the new
        // track is playing.
        waitFor(() -> p.storyId == 1 && p.mediaPlayer.isPlaying());
        assertEquals("The Owl of Athena", p.titleText.getText().toString());
        p.previousButton.performClick();
        waitFor(() -> p.storyId == 3 && p.mediaPlayer.isPlaying());

        // Seek bar: a touch moves the audio to the bar's place.
        p.seekBar.setProgress(50);
        p.seekBar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        // Running the queued main-looper work lets the seek take effect before the position is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(30000, p.mediaPlayer.getCurrentPosition());
        // The once-a-second update shows the time and keeps the bar in step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("0:30", p.currentTimeText.getText().toString());

        // The end of the track plays the next one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        waitFor(() -> p.storyId == 1 && p.sequence == 2 && p.mediaPlayer.isPlaying());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        // Six seconds into a 60-second track is 10 percent, so the bar reads 10.
        assertEquals(10, p.seekBar.getProgress());

        // Back releases the player and tells the backend the user listened to the story.
        p.backButton.performClick();
        assertTrue(p.isFinishing());
        // The END state shows that the MediaPlayer was released, not just paused.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(p.mediaPlayer).getState());
        waitFor(() -> listened(user, 1));
    }

    static boolean listened(String user, int storyId) {
        try {
            // Reads page 0 of playlist 4 with 20 items for this user and returns listen_status for
            // the first row with the story id, or false if none matches; any failure becomes an
            // AssertionError so the test fails.
            JSONArray list = StoryTest.backend("get_playlist?playlist_id=4&page_number=0&page_size=20&user_id=" + user, null).getJSONArray("data");
            for (int i = 0; i < list.length(); i++)
                if (list.getJSONObject(i).getInt("story_id") == storyId) return list.getJSONObject(i).getBoolean("listen_status");
            return false;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void swipesAndTheEndOfThePlaylist() {
        // Row 5 is the last item of the playlist (sequence 6), so Next there can only show the
        // end-of-playlist toast.
        PlayListAudio last = playFromRow(5);
        assertEquals(6, last.sequence);
        last.nextButton.performClick();
        waitFor(() -> "No more audio stories in this playlist".equals(ShadowToast.getTextOfLatestToast()));

        // An upward swipe opens the detail screen of the playing story (18), finishes the player
        // and releases its MediaPlayer.
        fling(last, 0, -400);
        Intent detail = shadowOf(last).getNextStartedActivity();
        assertEquals(Story_Detail_View.class.getName(), detail.getComponent().getClassName());
        assertEquals(18, detail.getIntExtra("story_id", 0));
        assertTrue(last.isFinishing());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(last.mediaPlayer).getState());

        PlayListAudio first = playFromRow(0);
        // A rightward swipe leaves the player open; a leftward one finishes it.
        fling(first, 400, 0);
        assertFalse(first.isFinishing());
        fling(first, -400, 0);
        assertTrue(first.isFinishing());
    }

    @Test
    public void audioThatCannotBeOpenedAndAPlayerRecreated() {
        // As on a device, a call that the player's state doesn't allow throws.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE));
        Intent open = rowIntent(0);
        // Registers an IOException for the intent's audio URL, so opening it fails; the player
        // must stay IDLE and must not leave the wait dialog showing.
        ShadowMediaPlayer.addException(DataSource.toDataSource(open.getStringExtra("marge_audio")), new IOException("unreachable"));
        PlayListAudio broken = Robolectric.buildActivity(PlayListAudio.class, open).setup().get();
        assertEquals(ShadowMediaPlayer.State.IDLE, shadowOf(broken.mediaPlayer).getState());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // Turning the screen makes a new player; the old one is released.
        PlayListAudio p = playFromRow(1);
        MediaPlayer old = p.mediaPlayer;
        p.recreate();
        // Idling lets the destroy of the old instance run before its MediaPlayer state is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(old).getState());
    }

    @Test
    public void playerStarsRateTheStory() throws Exception {
        StoryTest.logIn();
        PlayListAudio p = playFromRow(2);
        // Passes the five unselected and five selected star views of the player to the shared
        // star-tapping check in StoryTest.
        StoryTest.tapStars(new View[]{p.unselectStar1, p.unselectStar2, p.unselectStar3, p.unselectStar4, p.unselectStar5},
                new View[]{p.selectStar1, p.selectStar2, p.selectStar3, p.selectStar4, p.selectStar5}, 7);
    }

    @Test
    public void shareFromPlayerAndDetail() {
        PlayListAudio p = playFromRow(0);
        // Row 0 is story 3, so the shared text must hold its title and a link path with id 3 and
        // the hyphenated title.
        p.shareButton.performClick();
        Intent chooser = shadowOf(p).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("Ganesha and the Moon"));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("/3/Ganesha-and-the-Moon"));

        Story_Detail_View d = Robolectric.buildActivity(Story_Detail_View.class, new Intent().putExtra("story_id", 7)).setup().get();
        // Waits for the story to load, because the share text is built from the loaded title.
        waitFor(() -> d.titleView.getText().length() > 0);
        d.shareButton.performClick();
        chooser = shadowOf(d).getNextStartedActivity();
        assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("The Tortoise and the Eagle"));
    }
}
