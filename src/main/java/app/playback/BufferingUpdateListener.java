/*
 * Shows how much of the stream MediaPlayer has buffered by copying its percentage, unscaled, into
 * the player seek bar's secondary progress.
 */
package app.playback;

import android.media.MediaPlayer;

import tech.lantaren.wikibedtimestories.View.PlayUtilsView.PlayListAudio;

public final class BufferingUpdateListener implements MediaPlayer.OnBufferingUpdateListener {
    public final PlayListAudio audio;

    public BufferingUpdateListener(PlayListAudio playListAudio) {
        this.audio = playListAudio;
    }

    @Override
    public final void onBufferingUpdate(MediaPlayer mediaPlayer, int percent) {
        this.audio.seekBar.setSecondaryProgress(percent);
    }
}
