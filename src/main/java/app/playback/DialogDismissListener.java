/*
 * Closes the alert dialog it was built with. PlaybackButtonListener gives it indices 0, 1 and 2
 * for the dialog's backdrop layout, close button and close area.
 */
package app.playback;

import android.app.AlertDialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final int index;

    public DialogDismissListener(AlertDialog alertDialog, int index) {
        this.index = index;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0: {
                // Every index runs the same dismiss-then-cancel pair, so the index only tells
                // instances apart.
                dialog.dismiss();
                dialog.cancel();
                return;
            }
            case 1: {
                dialog.dismiss();
                dialog.cancel();
                return;
            }
            default: {
                dialog.dismiss();
                dialog.cancel();
                return;
            }
        }
    }
}
