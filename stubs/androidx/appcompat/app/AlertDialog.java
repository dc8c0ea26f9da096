// Stand-in for AppCompat's AlertDialog: what em0.h() makes; f.h_2 is the same dialog under its shortened name.
package androidx.appcompat.app;

import android.content.Context;

import f.h_2;

public class AlertDialog extends h_2 {
    public AlertDialog(Context context, int theme) {
        super(context, theme);
    }
}
