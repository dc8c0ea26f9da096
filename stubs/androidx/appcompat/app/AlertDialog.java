// Stand-in for AppCompat's AlertDialog: what em0.h() makes; the framework AlertDialog.
package androidx.appcompat.app;

import android.content.Context;

public class AlertDialog extends android.app.AlertDialog {
    public AlertDialog(Context context, int theme) {
        super(context, theme);
    }

    // dismiss
    public void f() {
        dismiss();
    }
}
