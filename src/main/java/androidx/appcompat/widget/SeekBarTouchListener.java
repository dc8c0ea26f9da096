package androidx.appcompat.widget;

import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import tech.lantaren.wikibedtimestories.View.PlayUtilsView.PlayListAudio;

/**
 * App touch listener (kind 3, its only kind): a touch on the player's
 * seek bar moves the audio to the bar's position, a percentage of the track.
 */
public final class SeekBarTouchListener implements View.OnTouchListener {
    public final PlayListAudio audio;

    /**
     * kind is not stored; every instance behaves the same.
     */
    public SeekBarTouchListener(int kind, PlayListAudio audio) {
        this.audio = audio;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // The duration is divided by 100 before multiplying, so 199 ms at progress 50 seeks to 50
        // ms, not 99.
        audio.mediaPlayer.seekTo(audio.mediaPlayer.getDuration() / 100 * ((SeekBar) view).getProgress());
        audio.currentTimeText.setText(PlayListAudio.formatTime(audio, audio.mediaPlayer.getCurrentPosition()));
        // The bar still moves its thumb itself.
        return false;
    }
}
