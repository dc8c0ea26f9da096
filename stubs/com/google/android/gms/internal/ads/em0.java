// Stand-in for the AlertDialog builder (MaterialAlertDialogBuilder, under the name the code uses): makes an AlertDialog from its AlertParams.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import base.AlertParams;

public class em0 {
    public final AlertParams A = new AlertParams();
    public final Context context;
    public final int theme;

    public em0(Context context) {
        this(context, 0);
    }

    public em0(Context context, int theme) {
        this.context = context;
        this.theme = theme;
    }

    // setView
    public em0 q(android.view.View view) {
        A.view = view;
        return this;
    }

    // create
    public AlertDialog h() {
        AlertDialog dialog = new AlertDialog(context, theme);
        if (A.title != null) {
            dialog.setTitle(A.title);
        }
        if (A.message != null) {
            dialog.setMessage(A.message);
        }
        if (A.view != null) {
            dialog.setView(A.view);
        }
        // A button with no listener only dismisses the dialog.
        if (A.positiveButtonText != null) {
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, A.positiveButtonText, A.positiveButtonListener);
        }
        if (A.negativeButtonText != null) {
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, A.negativeButtonText, A.negativeButtonListener);
        }
        // The neutral button, list items and cancelable flag are not applied, unlike the real
        // builder.
        return dialog;
    }
}
