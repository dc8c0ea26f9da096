/*
 * Starts playback once MediaPlayer has prepared a track. It closes the loading dialog, switches
 * the button to pause, starts seek bar updates and shows the track's total length.
 */
package app.playback;

import android.media.MediaPlayer;
import android.util.Log;

import tech.lantaren.wikibedtimestories.R;
import tech.lantaren.wikibedtimestories.View.PlayUtilsView.PlayListAudio;

public final class MediaPreparedListener implements MediaPlayer.OnPreparedListener {
    public final int index;
    public final PlayListAudio audio;

    public MediaPreparedListener(PlayListAudio playListAudio, int index) {
        this.index = index;
        this.audio = playListAudio;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        switch (this.index) {
            case 0: {
                // The loading dialog is closed before start, so it is gone by the time audio
                // plays.
                audio.loadingDialog.dismissDialog();
                mediaPlayer.start();
                audio.playPauseButton.setImageResource(R.drawable.big_pause);
                PlayListAudio.updateSeekBar(audio);
                // Only index 0 logs the duration; apart from that, both branches do the same
                // steps.
                Log.d("duration", String.valueOf(audio.mediaPlayer.getDuration()));
                // The duration is read from the activity's mediaPlayer field rather than from the
                // callback's argument, so the two are expected to be the same player.
                audio.totalDurationText.setText(PlayListAudio.formatTime(audio, audio.mediaPlayer.getDuration()));
                return;
            }
            default: {
                audio.loadingDialog.dismissDialog();
                mediaPlayer.start();
                audio.playPauseButton.setImageResource(R.drawable.big_pause);
                PlayListAudio.updateSeekBar(audio);
                audio.totalDurationText.setText(PlayListAudio.formatTime(audio, audio.mediaPlayer.getDuration()));
                return;
            }
        }
    }
}
