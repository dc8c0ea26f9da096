package listeners;

import android.content.Intent;
import android.view.View;

import tech.lantaren.wikibedtimestories.View.AuthenticationView.UpdatePasswordScreen;

/**
 * Buttons of the no-internet dialog on {@link UpdatePasswordScreen}: action 0 dismisses, any
 * other value opens the screen again and dismisses.
 */
public final class UpdatePasswordNavigationListener implements View.OnClickListener {
    public final UpdatePasswordScreen screen;
    public final androidx.appcompat.app.AlertDialog navigator;
    public final int action;

    public UpdatePasswordNavigationListener(UpdatePasswordScreen screen, androidx.appcompat.app.AlertDialog navigator, int action) {
        this.screen = screen;
        this.navigator = navigator;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        // For any action but 0, a new update-password screen is started; the current one is not
        // finished.
        if (action != 0) {
            screen.startActivity(new Intent(screen, UpdatePasswordScreen.class));
        }
        // Runs for both actions, after any restart.
        navigator.f();
    }
}
