/*
 * Closes the given dialog on click by dismissing it and then cancelling it; every index value runs
 * the same two calls.
 */
package app.stories;

import android.app.AlertDialog;
import android.view.View;

// dismissing alert
public final class DialogDismissListener implements View.OnClickListener {

    public final AlertDialog dialog;
    /**
     * Chooses a switch case in onClick, but every case does the same thing.
     */
    public final int index;

    public DialogDismissListener(AlertDialog dialog,int index) {
        this.index = index;
        this.dialog = dialog;
    }


    @Override
    public void onClick(View view) {
        switch (index){
            case 0:{
                this.dialog.dismiss();
                this.dialog.cancel();
                return;
            }
            case 1:{
                this.dialog.dismiss();
                this.dialog.cancel();
                return;
            }
            default:{
                this.dialog.dismiss();
                this.dialog.cancel();
                return;
            }
        }
    }
}
