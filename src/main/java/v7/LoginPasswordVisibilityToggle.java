/*
 * Handles touches on the login password field. Only a finger lifted over the right-hand drawable
 * flips the password between hidden and shown, swaps the icon to match, and keeps the cursor where
 * it was.
 */
package v7;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;

import tech.lantaren.wikibedtimestories.R;
import tech.lantaren.wikibedtimestories.View.AuthenticationView.LoginScreen;

/**
 * Eye-toggle of the login screen's password field (kind 1): a tap on the right-hand drawable shows
 * or hides the password, like the toggles of the sign-up and update-password screens.
 */
public final class LoginPasswordVisibilityToggle implements View.OnTouchListener {
    public final int kind;
    public final LoginScreen screen;

    public LoginPasswordVisibilityToggle(int kind, LoginScreen screen) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Index 2 of getCompoundDrawables is the right-hand drawable. In a 480 px field with a 60
        // px icon, only touches at x of 420 or more count.
        final int DRAWABLE_RIGHT = 2;
        if (event.getAction() != MotionEvent.ACTION_UP
                || event.getX() < screen.passwordField.getWidth() - screen.passwordField.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width()) {
            return false;
        }
        // The cursor position is saved here and put back after the swap, so typing continues at
        // the same place.
        int selectionEnd = screen.passwordField.getSelectionEnd();
        screen.passwordField.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0,
                screen.passwordVisible ? R.drawable.ic_visibility_ : R.drawable.ic_visibility_off, 0);
        screen.passwordField.setTransformationMethod(screen.passwordVisible
                ? PasswordTransformationMethod.getInstance() : HideReturnsTransformationMethod.getInstance());
        // The icon and the method were both chosen from the old flag, so the flag is flipped only
        // after both are set.
        screen.passwordVisible = !screen.passwordVisible;
        screen.passwordField.setSelection(selectionEnd);
        return true;
    }
}
