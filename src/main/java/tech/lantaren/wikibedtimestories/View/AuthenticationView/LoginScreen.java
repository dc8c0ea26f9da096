/*
 * Runs the login screen, with entry points for email and password, Google and Facebook. Each entry
 * point is wired in onCreate to a LoginScreenClickListener that differs only by a mode number: 0
 * for the back layout, then 1 to 5 for the login button, sign-up text, forgot-password text,
 * Google button and Facebook button. The FCM token saved in the "credentials" preferences is
 * carried into GoogleUserRegistration after a successful Google sign-in. A connectivity receiver
 * is registered between onStart and onStop, and an offline dialog appears at creation when no
 * network is active. onActivityResult forwards every result to the CallbackManager registered for
 * Facebook, then treats request code 1000 as a Google sign-in result.
 */
package tech.lantaren.wikibedtimestories.View.AuthenticationView;

import android.accounts.Account;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.auth.listeners.LoginNavigationListener;
import app.auth.listeners.LoginScreenClickListener;

import app.contracts.LoginView;

import presenters.LoginPresenter;

import app.screens.ProgressDialogFragment;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.internal.ads.em0;
import com.google.android.gms.internal.measurement.h3_2;

import androidx.appcompat.app.AppCompatActivity;

import fc.Preconditions;

import i4.f0_2;

import common.ConnectivityReceiver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import tech.lantaren.wikibedtimestories.R;
import tech.lantaren.wikibedtimestories.View.NewDesign_3_0.MainFragmentController;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import v7.LoginPasswordVisibilityToggle;

import w6.o_2;

import app.util.CallbackManager;
import app.util.ClickDispatcher;

/**
 * The LoginScreen class represents the login activity for an Android application.
 * It is responsible for handling user authentication using email/password, Facebook, or Google sign-in methods.
 */
public class LoginScreen extends AppCompatActivity implements LoginView {
    public EditText passwordField, emailField;
    public TextView signUpText, forgotPasswordText;
    public Button loginButton;
    public RelativeLayout backToMainLayout, loginLayout;
    /**
     * Never assigned in this class; it keeps the default false unless other code sets it.
     */
    public boolean passwordVisible;
    public LoginPresenter loginPresenter;
    public ProgressDialogFragment pleaseWaitDialog;
    /**
     * Null until onCreate builds it from the customized options.
     */
    public GoogleSignInClient googleSignInHelper;
    public ImageButton googleSignInButton, facebookSignInButton;
    public CallbackManager callbackManager;
    /**
     * Loaded in onCreate and passed unchanged into GoogleUserRegistration; null when no "FCM"
     * entry was ever saved.
     */
    public String fcmToken;
    public static final int DEFAULT_MODE = 0;
    /**
     * One instance serves for the whole life of the activity, so onStop unregisters the same
     * object that onStart registered.
     */
    public final ConnectivityReceiver connectivityReceiver= new ConnectivityReceiver();

    @Override
    public final void onBackPressed() {
        // A fresh wait dialog is shown on every back press while the screen switches to
        // MainFragmentController.
        pleaseWaitDialog = new ProgressDialogFragment(0);
        // Make the dialog non-cancelable
        pleaseWaitDialog.y0 = false;
        // D0 can be null at this point; the check avoids a NullPointerException, and only an
        // existing dialog is updated directly.
        Dialog dialog = pleaseWaitDialog.D0;
        if (dialog != null) {
            dialog.setCancelable(false);
        }
        pleaseWaitDialog.W(o(), "pleaseWaitDialog");

        // MainFragmentController is started and this activity finished before super.onBackPressed,
        // so back always leads to that screen.
        Intent i = new Intent(this, MainFragmentController.class);
        startActivity(i);
        this.finish();
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_screen);
        // Created first, so it exists before the Facebook callback is registered at the end of
        // onCreate and before onActivityResult forwards results to it.
        callbackManager = new CallbackManager();

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        // Because this stays false, the precondition below fails whenever the default options
        // already carry a different server client id.
        boolean allowMismatch = false;

        SharedPreferences credentials = getSharedPreferences("credentials", Context.MODE_PRIVATE);
        // Null when nothing is stored under "FCM".
        fcmToken = credentials.getString("FCM", null);

        // Initialize UI elements

        passwordField = findViewById(R.id.LogIn_Password);
        emailField = findViewById(R.id.LogIn_email);
        signUpText = findViewById(R.id.Sign_up_TV);
        forgotPasswordText = findViewById(R.id.forgot_pass);
        loginButton = findViewById(R.id.LogIn_button);
        loginLayout = findViewById(R.id.LoginScreen);
        backToMainLayout = findViewById(R.id.back_btn_ToMainFragmentController);
        googleSignInButton = findViewById(R.id.SignInGoogle);
        facebookSignInButton = findViewById(R.id.SignInFacebook);

        // Set click listener to handle back button click

        backToMainLayout.setOnClickListener(new LoginScreenClickListener(this, DEFAULT_MODE));

        // Set click listener on the layout

        loginLayout.setOnClickListener(new ClickDispatcher(6, this));

        // Initialize the login presenter
        loginPresenter = new LoginPresenter(this);

        // Set touch listener for the password field to toggle password visibility

        passwordField.setOnTouchListener(new LoginPasswordVisibilityToggle(1, this));

        // Set click listener for login button

        loginButton.setOnClickListener(new LoginScreenClickListener(this, 1));

        // Set click listener for sign-up text

        signUpText.setOnClickListener(new LoginScreenClickListener(this, 2));

        // Set click listener for forgot password text

        forgotPasswordText.setOnClickListener(new LoginScreenClickListener(this, 3));

        // Check internet connection status
        ConnectivityManager connectivityManager = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);

        // Create a NetworkInfo object to reference the network information from ConnectivityManager
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        // If there is no internet connection, show a dialog to the user

        boolean isOffline = !(networkInfo != null && networkInfo.isConnected());
        // Connectivity is checked only once here, at creation; later changes are not rechecked in
        // onCreate.
        if (isOffline) {
            Toast.makeText(this, "INTERNET IS NOT AVAILABLE", Toast.LENGTH_SHORT).show();

            em0 builder = new em0(this, R.style.AlertDialogTheme);
            View view = LayoutInflater.from(this).inflate(R.layout.activity_no_internet, null);
            // The dialog uses the same no-internet layout that NoInternetActivity shows as a full
            // screen.
            builder.q(view);

            // Get references to UI elements in the dialog layout

            RelativeLayout backButton = view.findViewById(R.id.back_);
            ImageButton refreshButton = view.findViewById(R.id.refresh_button);

            // The dialog is built before the listeners are attached, because each
            // LoginNavigationListener receives it along with mode 0 for back or 1 for refresh.
            androidx.appcompat.app.AlertDialog alertDialog = builder.h();

            backButton.setOnClickListener(new LoginNavigationListener(this, alertDialog, DEFAULT_MODE));
            refreshButton.setOnClickListener(new LoginNavigationListener(this, alertDialog, 1));

            alertDialog.show();
        }

        //All setup Required for google sign in
        GoogleSignInOptions options = GoogleSignInOptions.I;
        // The options are rebuilt as in GoogleUserRegistration, but with an ID token always
        // requested and a fixed server client id.
        Preconditions.j(options);
        HashSet set = new HashSet<>(options.z);
        boolean serverAuthCodeRequested = options.C;
        boolean forceCodeForRefreshToken = options.D;
        Account account = options.A;
        String hostedDomain = options.F;
        HashMap extensions = GoogleSignInOptions.l(options.G);
        String logSessionId = options.H;
        // Preconditions.g is applied to the literal client id before it is compared with the id in
        // the default options.
        Preconditions.g("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com");
        String serverClientId = options.E;
        // The condition is true when the default options have no server client id or the same one;
        // otherwise it falls back to allowMismatch, which is false here.
        Preconditions.b("two different server client ids provided",
                serverClientId == null || serverClientId.equals("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com")
                ? true : allowMismatch);
        set.add(GoogleSignInOptions.J);
        if (set.contains(GoogleSignInOptions.M)) {
            Scope scope = GoogleSignInOptions.L;
            if (set.contains(scope)) {
                set.remove(scope);
            }
        }
        // Since an ID token is always requested here, K is added whenever account is null or any
        // scope remains, without checking the default options' ID-token flag.
        if (account == null || !set.isEmpty()) {
            set.add(GoogleSignInOptions.K);
        }
        // The fourth argument, true, requests the ID token, and the literal client id replaces the
        // default serverClientId that the precondition checked.
        GoogleSignInOptions gso = new GoogleSignInOptions(3, new ArrayList<>(set), account, true,
                serverAuthCodeRequested, forceCodeForRefreshToken,
                "YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com", hostedDomain, extensions, logSessionId);

        googleSignInHelper = new GoogleSignInClient(this, gso);

        googleSignInButton.setOnClickListener(new LoginScreenClickListener(this, 4));

        // Register a callback for Facebook login

        f0_2.a().f(callbackManager, new app.ui2.NotificationParams(9, this));

        facebookSignInButton.setOnClickListener(new LoginScreenClickListener(this, 5));
    }

    @Override
    public final void onStart() {
        //Receiver to check for network connectivity
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // Paired with the unregisterReceiver call in onStop; unregistering a receiver that was
        // never registered throws IllegalArgumentException, so the two calls must stay balanced.
        registerReceiver(connectivityReceiver, filter);
        super.onStart();
    }

    @Override
    public final void onStop() {
        unregisterReceiver(connectivityReceiver);
        super.onStop();
    }

    // Override onActivityResult to handle the result of external activities (Google sign-in and Facebook login)
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result reaches callbackManager first, before the Google request code is checked.
        callbackManager.a(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with code 1000 are treated as Google sign-in; any other code ends after the
        // forward and the super call.
        int RC_SIGN_IN = 1000;
        if (requestCode == RC_SIGN_IN) {
            // h3_2.k turns the result intent into a task whose g(ApiException.class) returns the
            // account or throws ApiException.
            o_2<GoogleSignInAccount> task = h3_2.k(data);
            try {
                GoogleSignInAccount account = (GoogleSignInAccount) task.g(ApiException.class);
                String accessToken = account.A;
                // Only whether the token is null gets logged; the token value itself is never
                // printed.
                String tokenState = accessToken == null ? "null" : "<redacted>";
                System.out.println("accessToken:- //@!!:---    " + tokenState);
                Log.d("accessToken", tokenState);
            } catch (ApiException e) {
                // After this log, execution still reaches the second block, which calls g on the
                // same task again.
                Log.w("signInResult: ", "signInResult:failed code= " + e.y.z);
            }
            // Proceed to registration when sign-in succeeded
            try {
                // This call serves only as a success check. On success, this screen finishes and
                // GoogleUserRegistration starts with the FCM token under the key that activity
                // reads.
                task.g(ApiException.class);
                finish();
                Intent myIntent = new Intent(LoginScreen.this, GoogleUserRegistration.class);
                myIntent.putExtra("FCM_token_fromIntent", fcmToken);
                startActivity(myIntent);
            } catch (ApiException e) {
                Log.d("errorGoogleSign: ", String.valueOf(e));
                // The failure toast is shown with the application context.
                Toast.makeText(getApplicationContext(), "Something went wrong", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
