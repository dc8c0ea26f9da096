/*
 * Handles the two buttons of a dialog in the sign-up flow, choosing the branch by the action code
 * fixed at construction. Code 0 only calls f() on the held AlertDialog. Any other value starts
 * SignUpScreen from the current screen and then calls f().
 */
package app.auth.listeners;

import android.content.Intent;
import android.view.View;

import tech.lantaren.wikibedtimestories.View.AuthenticationView.SignUpScreen;

/**
 * Dialog buttons for {@link SignUpScreen}: dismiss, or open
 * {@link SignUpScreen} and then dismiss.
 */
public final class SignUpNavigationListener implements View.OnClickListener {

    public final int action;
    public final SignUpScreen screen;
    public final androidx.appcompat.app.AlertDialog navigator;

    public SignUpNavigationListener(
            SignUpScreen screen, androidx.appcompat.app.AlertDialog navigator, int action) {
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
                // The screen is both the Context and the target class here, so a fresh copy of the
                // sign-up screen opens before f() is called.
                screen.startActivity(new Intent(screen, SignUpScreen.class));
                navigator.f();
                break;
        }
    }

}
