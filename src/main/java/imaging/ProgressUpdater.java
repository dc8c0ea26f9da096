package imaging;

import tech.lantaren.wikibedtimestories.View.PlayUtilsView.PlayListAudio;

/**
 * The player's once-a-second update (kind 13, its only kind): the elapsed time and the seek bar;
 * updateSeekBar posts this again while the audio plays.
 */
public final class ProgressUpdater implements Runnable {
    public final PlayListAudio audio;

    /**
     * kind is not kept, since there is only one.
     */
    public ProgressUpdater(int kind, PlayListAudio audio) {
        this.audio = audio;
    }

    @Override
    public void run() {
        // Runs first; updateSeekBar posts the next run while the audio plays.
        PlayListAudio.updateSeekBar(audio);
        // The text follows the player's current position at each run.
        audio.currentTimeText.setText(PlayListAudio.formatTime(audio, audio.mediaPlayer.getCurrentPosition()));
    }
}
