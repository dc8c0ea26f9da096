package app.playback;

import android.media.MediaPlayer;

import tech.lantaren.wikibedtimestories.R;
import tech.lantaren.wikibedtimestories.View.PlayUtilsView.PlayListAudio;

/**
 * Advances from the activity's current sequence, so it follows previous and next taps made
 * earlier.
 */
public final class NextTrackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final PlayListAudio audio;

    public NextTrackCompletionListener(PlayListAudio playListAudio) {
        this.audio = playListAudio;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        PlayListAudio playListAudio = this.audio;
        playListAudio.seekBar.setProgress(0);
        playListAudio.playPauseButton.setImageResource(R.drawable.big_play);
        playListAudio.currentTimeText.setText("0:00");
        playListAudio.totalDurationText.setText("0:00");
        mediaPlayer.stop();
        mediaPlayer.reset();
        // For example, sequence 3 becomes 4, and story 4 is fetched.
        int i = playListAudio.sequence + 1;
        playListAudio.sequence = i;
        PlayListAudio.fetchPlaylist(playListAudio, i);
    }
}
