/*
 * When a track ends, resets the player's seek bar, button and time labels, stops and resets the
 * MediaPlayer, and fetches the next playlist item.
 */
package app.playback;

import android.media.MediaPlayer;

import tech.lantaren.wikibedtimestories.R;
import tech.lantaren.wikibedtimestories.View.PlayUtilsView.PlayListAudio;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final PlayListAudio audio;
    public final int index;

    public PlaybackCompletionListener(PlayListAudio playListAudio, int index) {
        this.audio = playListAudio;
        this.index = index;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        audio.seekBar.setProgress(0);
        audio.playPauseButton.setImageResource(R.drawable.big_play);
        audio.currentTimeText.setText("0:00");
        audio.totalDurationText.setText("0:00");
        mediaPlayer.stop();
        mediaPlayer.reset();
        // The next sequence comes from the index fixed at construction, not from audio.sequence. A
        // listener built with index 5 always moves to 6, even if the user has skipped since.
        int next = this.index + 1;
        audio.sequence = next;
        PlayListAudio.fetchPlaylist(audio, next);
    }
}
