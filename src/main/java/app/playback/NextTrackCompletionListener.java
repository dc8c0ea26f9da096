/*
 * Advances to the next item when a track finishes, resetting the seek bar, button and time labels
 * to their zero state first.
 */
package app.playback;

import android.media.MediaPlayer;

import tech.lantaren.wikibedtimestories.R;
import tech.lantaren.wikibedtimestories.View.PlayUtilsView.PlayListAudio;

public final class NextTrackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final PlayListAudio audio;

    public NextTrackCompletionListener(PlayListAudio playListAudio) {
        this.audio = playListAudio;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        audio.seekBar.setProgress(0);
        audio.playPauseButton.setImageResource(R.drawable.big_play);
        audio.currentTimeText.setText("0:00");
        audio.totalDurationText.setText("0:00");
        // Stop followed by reset returns the player to its idle state before the next item is
        // fetched.
        mediaPlayer.stop();
        mediaPlayer.reset();
        // The next item comes from the activity's current sequence, for example 3 becomes 4. It is
        // stored before fetchPlaylist receives it.
        int next = audio.sequence + 1;
        audio.sequence = next;
        PlayListAudio.fetchPlaylist(audio, next);
    }
}
