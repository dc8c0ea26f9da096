package app.playback;

import android.app.AlertDialog;
import android.view.View;

/**
 * Closes the login/sign-up dialog; the index does not change behaviour.
 */
public final class DialogDismissListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final int index;

    public DialogDismissListener(AlertDialog alertDialog, int i) {
        this.index = i;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0: {
                AlertDialog alertDialog = this.dialog;
                // Cancel after dismiss also fires any cancel listener of the dialog.
                alertDialog.dismiss();
                alertDialog.cancel();
                return;
            }
            case 1: {
                AlertDialog alertDialog = this.dialog;
                alertDialog.dismiss();
                alertDialog.cancel();
                return;
            }
            default: {
                AlertDialog alertDialog = this.dialog;
                alertDialog.dismiss();
                alertDialog.cancel();
                return;
            }
        }
    }
}
