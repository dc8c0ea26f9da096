/*
 * Dispatches taps on the login screen by the action code fixed at construction. Code 1 validates
 * the trimmed email and password. If both pass, it queues a login_attempt LoginRequest through
 * RequestQueueSingleton, with a success and a failure callback that share one TaggedHolder. Codes
 * 2 and 3 start the sign-up and forgot-password screens. Code 4 starts Google sign-in for a
 * result, and any other value handles Facebook sign-in. Codes 1 and 4 and the default branch each
 * log a FirebaseAnalytics event named after their button.
 */
package app.auth.listeners;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;

import i4.f0_2;

import java.util.Arrays;

import app.screens.ProgressDialogFragment;
import failures.LoginFailureCallback;
import app.auth.TaggedHolder;
import network.RequestQueueSingleton;
import presenters.LoginPresenter;
import app.net.ApiRequestHandler;
import tasks.DelayedAction;
import tech.lantaren.wikibedtimestories.View.AuthenticationView.ForgotPasswordScreen;
import tech.lantaren.wikibedtimestories.View.AuthenticationView.LoginScreen;
import tech.lantaren.wikibedtimestories.View.AuthenticationView.SignUpScreen;

/**
 * Click handlers for {@link LoginScreen}, selected by {@code action}.
 */
public final class LoginScreenClickListener implements View.OnClickListener {

    public final int action;
    public final LoginScreen screen;

    public LoginScreenClickListener(LoginScreen screen, int action) {
        this.action  = action;
        this.screen  = screen;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0: {
                // Shows a non-cancelable please-wait dialog and runs the
                // delayed task one second later.
                screen.pleaseWaitDialog = new ProgressDialogFragment(0);
                screen.pleaseWaitDialog.y0 = false;
                if (screen.pleaseWaitDialog.D0 != null) {
                    screen.pleaseWaitDialog.D0.setCancelable(false);
                }
                screen.pleaseWaitDialog.W(screen.o(), "pleaseWaitDialog");
                // Handler() with no Looper argument binds to the calling thread's looper, so
                // DelayedAction, built with code 5 and this listener, runs on the UI thread about
                // 1000 ms after the click.
                new Handler().postDelayed(new DelayedAction(5, this), 1000);
                break;
            }
            case 1: {
                // Email/password login: validate the input, then send the
                // login request.
                LoginPresenter presenter = screen.loginPresenter;
                String email    = screen.emailField.getText().toString().trim();
                String password = screen.passwordField.getText().toString().trim();
                String fcm      = screen.fcmToken;
                TaggedHolder loadingDialog = new TaggedHolder(screen);

                // 0: no email, 1: invalid email, 2: no password, -1: valid
                int inputError = 0;
                // The checks run in order and stop at the first failure, so an empty email takes
                // priority over an empty password: for email "" and password "", inputError is 0
                // and only the email toast appears.
                if (TextUtils.isEmpty(email)) {
                    inputError = 0;
                } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    inputError = 1;
                } else if (TextUtils.isEmpty(password)) {
                    inputError = 2;
                } else
                    inputError = -1;

                String toastMsg = "";
                LoginScreen ctx = null;
                // Each error branch shows its toast in presenter.view, which must be a LoginScreen
                // for the cast to succeed, and none of these branches sends a request.
                if (inputError == 0) {
                    toastMsg = "Please enter Email";
                    ctx = (LoginScreen) presenter.view;
                    Toast.makeText(ctx, toastMsg, Toast.LENGTH_SHORT).show();
                } else if (inputError == 1) {
                    toastMsg = "Please enter a valid Email";
                    ctx = (LoginScreen) presenter.view;
                    Toast.makeText(ctx, toastMsg, Toast.LENGTH_SHORT).show();
                } else if (inputError != 2) {
                    // The progress dialog is shown before the request is queued, and the same
                    // TaggedHolder goes to both callbacks.
                    loadingDialog.showProgressDialog();
                    // The endpoint is read from presenter.endpoints.c and cast, so that field must
                    // hold a String.
                    String endpointUrl = (String) presenter.endpoints.c;
                    ApiRequestHandler okSuccessResponse = new ApiRequestHandler(presenter, screen, loadingDialog, email, password, 12);

                    LoginFailureCallback listenerErrorResponseHandler = new LoginFailureCallback(presenter, loadingDialog, screen, 11);
                    // Variant 1 makes LoginRequest build its login_attempt body, carrying the
                    // trimmed email and password, the screen's stored FCM token and login type
                    // normal.
                    LoginRequest request = new LoginRequest(presenter, endpointUrl, okSuccessResponse, listenerErrorResponseHandler, email, password, fcm, "normal", 1);

                    // Queuing returns at once, so onClick ends here and the outcome is left to the
                    // two callbacks passed to LoginRequest.
                    RequestQueueSingleton.getInstance(screen).addToRequestQueue(request);
                } else {
                    toastMsg = "Please enter Password";
                    ctx = (LoginScreen) presenter.view;
                    Toast.makeText(ctx, toastMsg, Toast.LENGTH_SHORT).show();
                }

                // The event is logged on every click of this button, whether validation passed or
                // not.
                FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(screen);
                Bundle bundle = new Bundle();
                bundle.putString("NormalLogin_button_clicks", "Normal Login button clicked");
                mFirebaseAnalytics.a(bundle, "NormalLogin_button_clicks");
                break;
            }
            case 2: {
                // SIGN UP button — replaces screen with SignUpScreen.
                screen.startActivity(new Intent(screen, SignUpScreen.class));
                break;
            }
            case 3: {
                // FORGOT PASSWORD button.
                screen.startActivity(new Intent(screen, ForgotPasswordScreen.class));
                break;
            }
            // The sign-in intent from googleSignInHelper is started for a result, so the outcome
            // comes back to the screen's onActivityResult under request code 1000.
            case 4: {
                // Google button.
                screen.startActivityForResult(
                        screen.googleSignInHelper.d(), 1000);

                FirebaseAnalytics mFirebaseAnalytics =
                        FirebaseAnalytics.getInstance(screen);
                Bundle bundle = new Bundle();
                bundle.putString("Google_button_clicks",
                        "Google button clicked");
                mFirebaseAnalytics.a(
                        bundle, "Google_button_clicks");
                break;
            }
            default: {
                // Facebook button.
                boolean appInstalled;
                // getApplicationInfo throws NameNotFoundException when the package
                // com.facebook.katana is not installed, and that exception is what decides the
                // flag.
                try {
                    screen.getApplicationContext().getPackageManager()
                            .getApplicationInfo("com.facebook.katana", 0);
                    appInstalled = true;
                } catch (PackageManager.NameNotFoundException e) {
                    appInstalled = false;
                }
                // If the app is present, the screen and the permissions public_profile, email and
                // contact_email are passed to f0_2.a().c. Otherwise the user gets a long toast and
                // an ACTION_VIEW intent that opens the app's store listing.
                if (appInstalled) {
                    f0_2.a()
                            .c(screen, Arrays.asList("public_profile", "email", "contact_email"));
                } else {
                    String msg = "Facebook app is not installed, please install it";
                    Toast.makeText(screen.getApplicationContext(), msg,
                            Toast.LENGTH_LONG).show();
                    Intent installIntent = new Intent(Intent.ACTION_VIEW);
                    installIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.facebook.katana"));
                    screen.startActivity(installIntent);
                }
                // Logged in both branches, so a click counts even when it only leads to the store
                // page.
                FirebaseAnalytics mFirebaseAnalytics =
                        FirebaseAnalytics.getInstance(screen);
                Bundle bundle = new Bundle();
                bundle.putString("Facebook_button_clicks",
                        "Facebook button clicked");
                mFirebaseAnalytics.a(
                        bundle, "Facebook_button_clicks");
                break;
            }
        }
    }

}
