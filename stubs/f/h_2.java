// Stand-in for AppCompat's AlertDialog under its shortened name: the framework AlertDialog.
package f;

import android.content.Context;

public class h_2 extends android.app.AlertDialog {
    public h_2(Context context, int theme) {
        super(context, theme);
    }

    // dismiss
    public void f() {
        dismiss();
    }
}
