/*
 * Handles the two buttons of a dialog in the login flow, choosing the branch by the action code
 * fixed at construction. Code 0 only calls f() on the held AlertDialog. Any other value starts
 * LoginScreen from the current screen and then calls f().
 */
package app.auth.listeners;

import android.content.Intent;
import android.view.View;

import tech.lantaren.wikibedtimestories.View.AuthenticationView.LoginScreen;

/**
 * Dialog buttons for {@link LoginScreen}: dismiss, or open
 * {@link LoginScreen} and then dismiss.
 */
public final class LoginNavigationListener implements View.OnClickListener {

    public final int action;
    public final LoginScreen screen;
    public final androidx.appcompat.app.AlertDialog navigator;

    public LoginNavigationListener(
            LoginScreen screen, androidx.appcompat.app.AlertDialog navigator, int action) {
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
                // The screen serves as the Context and as the target class, so a new copy of the
                // login screen is launched before f() runs.
                screen.startActivity(new Intent(screen, LoginScreen.class));
                navigator.f();
                break;
        }
    }

}
