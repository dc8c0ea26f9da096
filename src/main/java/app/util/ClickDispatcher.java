/*
 * Runs one of several click actions, chosen by an integer kind fixed at construction, on a target
 * object cast to the type that kind expects. One listener class thus serves many buttons:
 * cancelling a dialog, closing a screen, clearing a search field, toggling password visibility,
 * hiding the soft keyboard on five authentication screens, completing an in-app update, and going
 * back from search. Nothing checks at construction that the kind and the target type match. A
 * target of the wrong type for its kind throws ClassCastException only when the view is clicked.
 */
package app.util;

import android.content.Context;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.emoji2.text.TaskFactory;
import checks.Check;
import screens.ScreenFragment;
import tasks.UpdateTaskSource;
import tasks.UpdateErrorResult;
import updateservice.AppUpdateService;
import fields.ClickTarget;
import fields.PasswordFieldHolder;
import fields.SearchInputHolder;
import update.InAppUpdateManager;
import update.UpdateCompleteListener;
import update.UpdateHost;
import tech.lantaren.wikibedtimestories.View.AuthenticationView.ForgotPasswordScreen;
import tech.lantaren.wikibedtimestories.View.AuthenticationView.LoginScreen;
import tech.lantaren.wikibedtimestories.View.AuthenticationView.OTPScreen;
import tech.lantaren.wikibedtimestories.View.AuthenticationView.SignUpScreen;
import tech.lantaren.wikibedtimestories.View.AuthenticationView.UpdatePasswordScreen;
import tech.lantaren.wikibedtimestories.View.NewDesign_3_0.MainFragmentController;
import tech.lantaren.wikibedtimestories.View.SearchFragment;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Picks the branch in onClick. Values 0 to 10 have their own cases, and any other value falls
     * through to the search back action.
     */
    public final int kind;
    /**
     * Receiver of the action; its runtime type must match the cast done by the case for kind.
     */
    public final Object target;

    public ClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 reject a null target through Check before calling it; the
                // other kinds do not check.
                CancellableDialog dialog = (CancellableDialog) target;
                Check.checkParameter(dialog, "this$0");
                dialog.cancel();
                return;
            case 1:
                ScreenFragment screen = (ScreenFragment) target;
                Check.checkParameter(screen, "this$0");
                screen.close();
                return;
            case 2:
                // Empties the existing Editable in place, then lets the holder refresh its clear
                // state; a null field makes the click do nothing.
                SearchInputHolder searchInputHolder = (SearchInputHolder) target;
                EditText editText = searchInputHolder.editText;
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    searchInputHolder.updateClearState();
                }
                return;
            case 3:
                ((ClickTarget) target).handleClick();
                return;
            case 4:
                PasswordFieldHolder passwordFieldHolder = (PasswordFieldHolder) target;
                EditText passwordField = passwordFieldHolder.passwordField;
                if (passwordField != null) {
                    // The cursor position is read before the transformation method is swapped and
                    // put back afterwards. It is restored only when non-negative, because
                    // getSelectionEnd returns -1 when the field has no selection.
                    int selectionEnd = passwordField.getSelectionEnd();
                    // Toggle between hidden and visible password text
                    if (passwordField != null && passwordField.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        passwordFieldHolder.passwordField.setTransformationMethod(null);
                    } else {
                        passwordFieldHolder.passwordField.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        passwordFieldHolder.passwordField.setSelection(selectionEnd);
                    }
                    // Runs after the visibility switch so the holder sees the field's new
                    // transformation state.
                    passwordFieldHolder.updateToggleState();
                }
                return;
            case 5:
                ForgotPasswordScreen forgotPasswordScreen = (ForgotPasswordScreen) target;
                // Cases 5 to 9 repeat one step for different screens: hide the soft keyboard using
                // the window token of the focused view. With no focused view there is no token, so
                // the click does nothing.
                View forgotFocus = forgotPasswordScreen.getCurrentFocus();
                if (forgotFocus != null) {
                    ((InputMethodManager) forgotPasswordScreen.getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(forgotFocus.getWindowToken(), 0);
                }
                return;
            case 6:
                LoginScreen loginScreen = (LoginScreen) target;
                View loginFocus = loginScreen.getCurrentFocus();
                if (loginFocus != null) {
                    ((InputMethodManager) loginScreen.getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(loginFocus.getWindowToken(), 0);
                }
                return;
            case 7:
                OTPScreen otpScreen = (OTPScreen) target;
                View otpFocus = otpScreen.getCurrentFocus();
                if (otpFocus != null) {
                    ((InputMethodManager) otpScreen.getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(otpFocus.getWindowToken(), 0);
                }
                return;
            case 8:
                SignUpScreen signUpScreen = (SignUpScreen) target;
                View signUpFocus = signUpScreen.getCurrentFocus();
                if (signUpFocus != null) {
                    ((InputMethodManager) signUpScreen.getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(signUpFocus.getWindowToken(), 0);
                }
                return;
            case 9:
                UpdatePasswordScreen updatePasswordScreen = (UpdatePasswordScreen) target;
                View updatePasswordFocus = updatePasswordScreen.getCurrentFocus();
                if (updatePasswordFocus != null) {
                    ((InputMethodManager) updatePasswordScreen.getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(updatePasswordFocus.getWindowToken(), 0);
                }
                return;
            case 10:
                // Asks the host's update service to complete an update for this app's own package
                // name.
                UpdateHost updateHost = ((MainFragmentController) target).configClient;
                Context context = updateHost.context;
                String packageName = context.getPackageName();
                InAppUpdateManager inAppUpdateManager = updateHost.updateManager;
                AppUpdateService appUpdateService = inAppUpdateManager.service;
                // With no service the request cannot be sent, so code -9 is logged and a failed
                // result is handed to a TaskFactory instead of submitting anything.
                if (appUpdateService == null) {
                    Object[] errorArgs = {-9};
                    InAppUpdateManager.logger.error("onError(%d)", errorArgs);
                    UpdateErrorResult updateErrorResult = new UpdateErrorResult(-9, 1);
                    new TaskFactory(4).failed(updateErrorResult);
                    return;
                } else {
                    Object[] logArgs = {packageName};
                    InAppUpdateManager.logger.info("completeUpdate(%s)", logArgs);
                    // One task source is given twice to the listener and also to submit, so the
                    // listener and the service share a single task object.
                    UpdateTaskSource updateTaskSource = new UpdateTaskSource();
                    appUpdateService.submit(new UpdateCompleteListener(inAppUpdateManager, updateTaskSource, updateTaskSource, packageName), updateTaskSource);
                    return;
                }
            default:
                // Any kind outside 0 to 10 lands here and is treated as the search screen's back
                // action.
                SearchFragment searchFragment = (SearchFragment) target;
                searchFragment.onBackPressed();
                return;
        }
    }
}
