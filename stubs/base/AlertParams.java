// Stand-in for AppCompat's AlertController.AlertParams: what em0 puts into the dialog it makes.
package base;

import android.content.DialogInterface;
import android.view.View;

public class AlertParams {
    public CharSequence title, message, positiveButtonText, negativeButtonText;
    public DialogInterface.OnClickListener positiveButtonListener, negativeButtonListener;
    public View view;
}
