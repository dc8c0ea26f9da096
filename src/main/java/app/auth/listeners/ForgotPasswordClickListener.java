package app.auth.listeners;

import android.view.View;

import tech.lantaren.wikibedtimestories.View.AuthenticationView.ForgotPasswordScreen;

/**
 * Click handlers for {@link ForgotPasswordScreen}: back, or hand the
 * entered email to the reset presenter.
 */
public final class ForgotPasswordClickListener implements View.OnClickListener {

    public final int action;
    public final ForgotPasswordScreen screen;

    public ForgotPasswordClickListener(ForgotPasswordScreen screen, int action) {
        this.action = action;
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        // Action 0 is back; any other value sends the reset, so an unknown action still triggers a
        // request.
        switch (action) {
            case 0: {
                // BACK button
                screen.onBackPressed();
                break;
            }
            default: {
                // Passes the trimmed email to the reset presenter.
                screen.resetPresenter.resetPassword(
                        screen,
                        screen.emailField.getText().toString().trim());
                break;
            }
        }
    }

}
