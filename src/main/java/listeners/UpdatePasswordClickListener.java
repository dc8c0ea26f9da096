/*
 * Handles the back and submit buttons of the update-password screen. Submit reads the trimmed
 * password and the stored user id, shows the wait dialog and queues a form request with mode
 * update_password to the screen's endpoint.
 */
package listeners;

import android.preference.PreferenceManager;
import android.view.View;

import app.assetpack.TaskCallbackDispatcher;
import app.auth.listeners.FormRequest;
import app.ui2.NotificationParams;
import network.RequestQueueSingleton;
import tech.lantaren.wikibedtimestories.View.AuthenticationView.UpdatePasswordScreen;

/**
 * Buttons of {@link UpdatePasswordScreen}: action 0 is back; any other value sends the new
 * password for the user id that the forgot-password answer stored.
 */
public final class UpdatePasswordClickListener implements View.OnClickListener {
    public final UpdatePasswordScreen screen;
    public final int action;

    public UpdatePasswordClickListener(UpdatePasswordScreen screen, int action) {
        this.screen = screen;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                screen.onBackPressed();
                return;
            default:
                // Trimming drops leading and trailing spaces, so a password typed with them is
                // sent without them.
                String password = screen.passwordField.getText().toString().trim();
                // When the forgot-password answer never stored an id, the one-space default is
                // sent as user_id.
                String userId = PreferenceManager.getDefaultSharedPreferences(screen.getApplicationContext()).getString("UserId", " ");
                // The answer (TaskCallbackDispatcher 12) closes the wait dialog.
                screen.loadingDialog.showProgressDialog();
                FormRequest request = new FormRequest((String) screen.endpoints.c, new TaskCallbackDispatcher(12, screen),
                        new NotificationParams(11, screen), "mode", "update_password", "user_id", userId, "password", password);
                // The request runs asynchronously, so onClick returns at once and the result only
                // arrives through the two listeners.
                RequestQueueSingleton.getInstance(screen).addToRequestQueue(request);
        }
    }
}
