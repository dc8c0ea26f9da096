package com.google.android.gms.internal.ads;

import android.app.Dialog;

import java.util.Timer;
import java.util.TimerTask;

/**
 * App timer task: 2.5 s after a category screen's error dialog shows, it
 * closes the dialog and stops the timer. Every kind does the same.
 */
public final class DialogDismissTask extends TimerTask {
    public final Dialog dialog;
    public final Timer timer;

    /**
     * fragment and kind are not kept; every kind closes its dialog the same way.
     */
    public DialogDismissTask(Object fragment, Dialog dialog, Timer timer, int kind) {
        this.dialog = dialog;
        this.timer = timer;
    }

    @Override
    public void run() {
        // Dialog.dismiss may be called from this timer thread; it posts to the dialog's own thread.
        dialog.dismiss();
        // Cancelling the timer once the task is done ends its thread.
        timer.cancel();
    }
}
