/*
 * Toggles masking on one of the sign-up screen's two password fields, chosen by the action code: 0
 * for passwordField and any other value for confirmPasswordField. On a finger lift inside the
 * right-hand icon area, it swaps the icon and transformation method and flips the matching boolean
 * on the screen. That boolean is the only record of the current state, so each flag must start out
 * matching its field's real masking.
 */
package app.auth.listeners;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;

import tech.lantaren.wikibedtimestories.R;
import tech.lantaren.wikibedtimestories.View.AuthenticationView.SignUpScreen;

/**
 * Eye-toggle for {@link SignUpScreen}'s password and confirm-password
 * fields: a tap on the right-hand drawable shows or hides the text.
 * Each field keeps its own visibility flag.
 */
public final class SignUpPasswordVisibilityToggle
        implements View.OnTouchListener {

    public final int action;
    public final SignUpScreen screen;

    public SignUpPasswordVisibilityToggle(
            SignUpScreen screen, int action) {
        this.action  = action;
        this.screen  = screen;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (action) {
            // Index 2 of getCompoundDrawables() is the right drawable (order left, top, right,
            // bottom); for a 600 px field with a 48 px icon, lifts at x 552 or more toggle, and
            // anything further left returns false.
            case 0: {
                // Password field.
                final int DRAWABLE_RIGHT = 2;
                // Only ACTION_UP is handled; returning false for down and move events leaves them
                // to the EditText, so focus and caret placement still work.
                if (event.getAction() != MotionEvent.ACTION_UP) {
                    return false;
                }
                // The tap's X within the field is compared to the field's width less the icon's.
                if (event.getX()
                        >= (screen.passwordField.getWidth()
                        - screen.passwordField.getCompoundDrawables()
                        [DRAWABLE_RIGHT].getBounds().width())) {
                    // The caret position is saved before the transformation swap and restored
                    // after it, so the caret ends where the user had it.
                    int selectionEnd =
                            screen.passwordField.getSelectionEnd();
                    // If the text is visible now, PasswordTransformationMethod hides it and
                    // ic_visibility_ is shown; otherwise HideReturnsTransformationMethod shows
                    // plain text and ic_visibility_off is shown. The relative setter places the
                    // icon in the end slot.
                    if (screen.passwordVisible) {
                        screen.passwordField.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                0, 0, R.drawable.ic_visibility_, 0);
                        screen.passwordField.setTransformationMethod(
                                PasswordTransformationMethod.getInstance());
                        screen.passwordVisible = false;
                    } else {
                        screen.passwordField.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                0, 0, R.drawable.ic_visibility_off, 0);
                        screen.passwordField.setTransformationMethod(
                                HideReturnsTransformationMethod.getInstance());
                        screen.passwordVisible = true;
                    }
                    screen.passwordField.setSelection(selectionEnd);
                    // Returning true consumes the lift, so the EditText does not also handle it.
                    return true;
                }
                // A lift left of the icon is not consumed and reaches the EditText as usual.
                return false;
            }
            // Same steps for confirmPasswordField, using its own flag confirmPasswordVisible, so
            // toggling one field never changes the other.
            default: {
                // Confirm-password field.
                final int DRAWABLE_RIGHT = 2;
                if (event.getAction() != MotionEvent.ACTION_UP) {
                    return false;
                }
                if (event.getX()
                        >= (screen.confirmPasswordField.getWidth()
                        - screen.confirmPasswordField.getCompoundDrawables()
                        [DRAWABLE_RIGHT].getBounds().width())) {
                    int selectionEnd =
                            screen.confirmPasswordField.getSelectionEnd();
                    if (screen.confirmPasswordVisible) {
                        screen.confirmPasswordField.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                0, 0, R.drawable.ic_visibility_, 0);
                        screen.confirmPasswordField.setTransformationMethod(
                                PasswordTransformationMethod.getInstance());
                        screen.confirmPasswordVisible = false;
                    } else {
                        screen.confirmPasswordField.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                0, 0, R.drawable.ic_visibility_off, 0);
                        screen.confirmPasswordField.setTransformationMethod(
                                HideReturnsTransformationMethod.getInstance());
                        screen.confirmPasswordVisible = true;
                    }
                    screen.confirmPasswordField.setSelection(selectionEnd);
                    return true;
                }
                return false;
            }
        }
    }

}
