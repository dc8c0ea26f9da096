/*
 * Handles taps in RecentFragment's no-connection dialog by starting MainFragmentController through
 * the fragment's S with its k() context, then calling f on the dialog. The action 0 branch and the
 * default branch run the same two steps, so every action code behaves alike.
 */
package stories;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import tech.lantaren.wikibedtimestories.View.NewDesign_3_0.MainFragmentController;

public final class NoInternetClickListener implements View.OnClickListener {
    public final int action;
    public final RecentFragment fragment;
    public final AlertDialog dialog;

    public NoInternetClickListener(RecentFragment fragment, AlertDialog dialog, int action) {
        this.action = action;
        this.fragment = fragment;
        this.dialog = dialog;

    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                fragment.S(new Intent(fragment.k(), MainFragmentController.class));
                dialog.f();
                return;
            default:
                fragment.S(new Intent(fragment.k(), MainFragmentController.class));
                dialog.f();
                return;
        }
    }
}
