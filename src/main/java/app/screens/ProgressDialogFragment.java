/*
 * Supplies a centred progress dialog built from progress_dialog_layout and themed with
 * AlertDialogCustomStyle.
 */
package app.screens;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import com.google.android.gms.internal.ads.em0;

import tech.lantaren.wikibedtimestories.R;

public class ProgressDialogFragment extends DialogFragment {
    // The argument is not used
    public ProgressDialogFragment(int unused) {
    }

    /**
     * A public no-argument constructor lets the framework recreate the fragment after a
     * configuration change or a process restart.
     */
    public ProgressDialogFragment() {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = L().getLayoutInflater();
        View dialogLayout = inflater.inflate(R.layout.progress_dialog_layout, null);

        em0 builder = new em0(k(), R.style.AlertDialogCustomStyle);
        builder.q(dialogLayout);

        Dialog progressDialog = builder.h();
        Window window = progressDialog.getWindow();
        // getWindow() may return null, so the centre gravity is applied only when a window exists.
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.CENTER;
            window.setAttributes(params);
        }
        // The dialog starts out cancelable; callers that want otherwise must change this after
        // creation.
        progressDialog.setCancelable(true);
        return progressDialog;
    }
}
