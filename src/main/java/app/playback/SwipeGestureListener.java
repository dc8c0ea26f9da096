/*
 * Reads touch gestures on the player screen. An upward fling leaves for the story detail screen
 * after shutting down the player, and a leftward fling goes back.
 */
package app.playback;

import android.content.Intent;
import android.view.GestureDetector;
import android.view.MotionEvent;

import api.StoryOpenedLogger;
import tech.lantaren.wikibedtimestories.View.NewDesign_3_0.Activities.Story_Detail_View;
import tech.lantaren.wikibedtimestories.View.PlayUtilsView.PlayListAudio;

public final class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final PlayListAudio audio;

    public SwipeGestureListener(PlayListAudio playListAudio) {
        this.audio = playListAudio;
    }

    @Override
    public final boolean onDown(MotionEvent motionEvent) {
        return true;
    }

    // An upward swipe opens the story's details; a leftward swipe goes back.
    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // y is positive when the finger moves up: from 600 to 450 gives 150. x is positive when it
        // moves right.
        float y = e1.getY() - e2.getY();
        float x = e2.getX() - e1.getX();
        // The upward test runs first, so a diagonal fling that passes both tests opens the
        // details. The player is paused, stopped and released, and the story is recorded before
        // the new screen starts.
        if (y > 100.0f && Math.abs(velocityY) > 100.0f) {
            Intent intent = new Intent(audio, Story_Detail_View.class);
            intent.putExtra("story_id", audio.storyId);
            if (audio.mediaPlayer != null) {
                audio.handler.removeCallbacks(audio.progressUpdater);
                audio.mediaPlayer.pause();
                audio.mediaPlayer.stop();
                audio.mediaPlayer.release();
            }
            new StoryOpenedLogger().recordStory(audio, audio.storyId);
            audio.startActivity(intent);
            audio.finish();
            return true;
        }
        if (Math.abs(x) > 100.0f && Math.abs(velocityX) > 100.0f) {
            // A rightward fling is consumed with no action; only a leftward one, such as x of
            // -150, goes back.
            if (x > 0.0f) {
                return true;
            }
            audio.onBackPressed();
            return true;
        }
        return false;
    }
}
