/*
 * Routes the two buttons of the no-connection screen, both of which leave it: one steps back, the
 * other restarts the main screen.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import tech.lantaren.wikibedtimestories.View.NewDesign_3_0.MainFragmentController;
import tech.lantaren.wikibedtimestories.View.NoInternetActivity;

/**
 * Buttons of {@link NoInternetActivity}: action 0 goes back to the screen below, 1 (refresh)
 * opens the main screen again.
 */
public final class NoInternetClickListener implements View.OnClickListener {
    public final NoInternetActivity activity;
    public final int action;

    public NoInternetClickListener(NoInternetActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                activity.onBackPressed();
                return;
            // Any action other than 0 lands here, not only 1.
            default:
                activity.startActivity(new Intent(activity, MainFragmentController.class));
                // Finishing removes this screen, so back from the main screen won't return to it.
                activity.finish();
        }
    }
}
