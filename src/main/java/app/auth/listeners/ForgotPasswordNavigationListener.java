/*
 * Handles the two buttons of a dialog in the forgot-password flow, choosing the branch by the
 * action code fixed at construction. Code 0 only calls f() on the held AlertDialog. Any other
 * value first starts ForgotPasswordScreen from the current screen and then calls f().
 */
package app.auth.listeners;

import android.content.Intent;
import android.view.View;

import tech.lantaren.wikibedtimestories.View.AuthenticationView.ForgotPasswordScreen;

/**
 * Dialog buttons for {@link ForgotPasswordScreen}: dismiss, or open
 * {@link ForgotPasswordScreen} and then dismiss.
 */
public final class ForgotPasswordNavigationListener implements View.OnClickListener {

    public final int action;
    public final ForgotPasswordScreen screen;
    public final androidx.appcompat.app.AlertDialog navigator;

    public ForgotPasswordNavigationListener(
            ForgotPasswordScreen screen, androidx.appcompat.app.AlertDialog navigator, int action) {
        this.action  = action;
        this.screen  = screen;
        this.navigator = navigator;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                navigator.f();
                break;
            default:
                // The screen is both the Context that starts the intent and the class it targets,
                // so a new instance of the same screen is launched.
                screen.startActivity(new Intent(screen, ForgotPasswordScreen.class));
                navigator.f();
                break;
        }
    }

}
