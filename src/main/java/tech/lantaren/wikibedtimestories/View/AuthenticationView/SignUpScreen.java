/*
 * Runs account creation: it collects name, email, password and confirmation, offers Google and
 * Facebook sign-in, and sends a user who already has a Google account or an unexpired Facebook
 * token straight on to the matching registration screen. Taps and touches go to listener objects
 * built with this activity and an integer mode; the public fields let those listeners reach the
 * views, the two visibility flags, the Google client and the loading holder. The connectivity
 * receiver is registered only between onStart and onStop. Results from sign-in activities come
 * back through onActivityResult, which passes each result to the Facebook callback manager first
 * and then handles request code 1000 as a Google result.
 */
package tech.lantaren.wikibedtimestories.View.AuthenticationView;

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
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import callback.FacebookLoginCallback;
import contract.SignUpView;
import app.screens.ProgressDialogFragment;
import app.util2.ResponseHandler;
import app.auth.TaggedHolder;
import app.auth.listeners.SignUpNavigationListener;
import app.auth.listeners.SignUpPasswordVisibilityToggle;
import app.auth.listeners.SignUpScreenClickListener;
import common.ConnectivityReceiver;
import app.util.ClickDispatcher;

import com.facebook.AccessToken;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.internal.ads.em0;
import com.google.android.gms.internal.measurement.h3_2;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import tech.lantaren.wikibedtimestories.R;

public class SignUpScreen extends AppCompatActivity implements SignUpView {
    public TextView loginLink,privacyLink, termsLink;
    public EditText nameField, emailField, passwordField,confirmPasswordField;
    public Button signUpButton;
    public RelativeLayout backLayout;
    public ImageView googleSignInButton;
    public ImageView facebookSignInButton;
    public RelativeLayout signUpLayout;
    public ProgressDialogFragment waitDialog;
    /**
     * Visibility state for the password field; the confirm-password field has its own flag,
     * matching touch-listener modes 0 and 1.
     */
    public boolean passwordVisible;
    public boolean confirmPasswordVisible;
    /**
     * Forwarded as the FCM_token_fromIntent extra whenever this screen sends the user on to a
     * registration screen.
     */
    public String fcmToken;
    public GoogleSignInClient googleClient;
    /**
     * Built once per activity and reused, because onStart registers it and onStop unregisters it
     * on every visible cycle; unregistering a receiver that is not registered throws
     * IllegalArgumentException, so the two calls must stay paired.
     */
    public final ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver();
    public CallbackManagerImpl activityResultHandler;
    public static final int DEFAULT_STATE = 0;
    public TaggedHolder loadingDialog;

    @Override
    public void onStart() {
        IntentFilter networkChange = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(connectivityReceiver,networkChange);
        super.onStart();
    }

    @Override
    public void onStop() {
        unregisterReceiver(connectivityReceiver);
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        // The wait dialog cannot be dismissed by the user; the login screen is then started and
        // this screen finishes.
        waitDialog = new ProgressDialogFragment(0);
        waitDialog.setCancelable(false);
        waitDialog.show(getSupportFragmentManager(), "pleaseWaitDialog");
        startActivity(new Intent(SignUpScreen.this, LoginScreen.class));
        finish();
        super.onBackPressed();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sign_up_);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Must exist before the Facebook callback is registered with it and before any
        // onActivityResult call, which passes results to it.
        activityResultHandler = new CallbackManagerImpl();
        getWindow().getDecorView().setSystemUiVisibility( View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        loginLink = findViewById(R.id.Login_button);
        nameField = findViewById(R.id.SignUp_name);
        emailField = findViewById(R.id.SignUp_email);
        passwordField = findViewById(R.id.SignUp_edit_password);
        confirmPasswordField = findViewById(R.id.SignUp_confirm_edit_password);
        signUpButton = findViewById(R.id.Sign_Up_button);
        signUpLayout = findViewById(R.id.SignUpScreen);
        backLayout = findViewById(R.id.back_btn_ToLoginScreen);
        googleSignInButton = findViewById(R.id.SignInGoogle);
        facebookSignInButton = findViewById(R.id.SignInFacebook);
        termsLink = findViewById(R.id.terms_condition);
        privacyLink = findViewById(R.id.privacy_policy);

        signUpLayout.setOnClickListener(new ClickDispatcher(8, this));

        loadingDialog = new TaggedHolder(this);
        backLayout.setOnClickListener(new SignUpScreenClickListener(this, 0));

        SharedPreferences credentialPrefs = getSharedPreferences("credentials", MODE_PRIVATE);
        // Gives null when no token was stored under "FCM"; this value, not the fcmToken field, is
        // what the sign-up button listener receives.
        String savedFcmToken = credentialPrefs.getString("FCM", null);

        String clientIdFromWebClient = "YOUR_WEB_CLIENT_ID.apps.googleusercontent.com";
        // requestIdToken makes Google sign-in also return an ID token for the given web client ID,
        // and requestEmail adds the account email to the result.
        GoogleSignInOptions googleConfigurations = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestIdToken(clientIdFromWebClient)
                .build();

        googleClient= GoogleSignIn.getClient(this, googleConfigurations);


        Context context = SignUpScreen.this;
        // Returns null when no Google account has signed in to this app. finish() only marks the
        // activity to close, so the rest of onCreate still runs after either redirect.
        GoogleSignInAccount lastSignedInAccount = GoogleSignIn.getLastSignedInAccount(context);
        if (lastSignedInAccount != null) {
            finish();
            Intent intent = new Intent(SignUpScreen.this, GoogleUserRegistration.class);
            intent.putExtra("FCM_token_fromIntent", fcmToken);
            startActivity(intent);
        }

        AccessToken fbAccountToken = AccessToken.getCurrentAccessToken();
        // A token that exists but has expired does not count, so those users stay on this screen.
        if (fbAccountToken != null && !fbAccountToken.isExpired()) {
            finish();
            Intent intent = new Intent(SignUpScreen.this, FacebookRegistration.class);
            intent.putExtra("FCM_token_fromIntent", fcmToken);
            startActivity(intent);
       }

        FirebaseMessaging.c().d().j( new ResponseHandler(10, this));
        termsLink.setOnClickListener(new SignUpScreenClickListener(this, 1));
        privacyLink.setOnClickListener(new SignUpScreenClickListener(this, 2));
        googleSignInButton.setOnClickListener(new SignUpScreenClickListener(this, 3));
        // Facebook login results reach FacebookLoginCallback only when onActivityResult passes
        // them to this same callback manager.
        LoginManager.getInstance().registerCallback(activityResultHandler, new FacebookLoginCallback(9, this));
        facebookSignInButton.setOnClickListener(new SignUpScreenClickListener(this, 4));
        loginLink.setOnClickListener(new SignUpScreenClickListener(this, 5));
        // Password fields take touch listeners, modes 0 and 1, one for each visibility flag.
        passwordField.setOnTouchListener(new SignUpPasswordVisibilityToggle(this, 0));
        confirmPasswordField.setOnTouchListener(new SignUpPasswordVisibilityToggle(this, 1));

        //SignUp button click Listener
        signUpButton.setOnClickListener(new androidx.appcompat.widget.AppClickListener(this, 7, savedFcmToken));

        //Internet check
        ConnectivityManager connectivityManager = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetInfo == null || !activeNetInfo.isConnected()) {
            Toast.makeText(this, "INTERNET IS NOT AVAILABLE", Toast.LENGTH_SHORT).show();
            em0 builder = new em0(this, R.style.AlertDialogTheme);
            View viewSetupNoInternet = LayoutInflater.from(this).inflate(R.layout.activity_no_internet, (ViewGroup) null);
            builder.q(viewSetupNoInternet);
            // This local backLayout shadows the field; the field keeps pointing at the screen's
            // back button.
            RelativeLayout backLayout = viewSetupNoInternet.findViewById(R.id.back_);
            ImageButton refreshButton = viewSetupNoInternet.findViewById(R.id.refresh_button);
            AlertDialog noInternetDialog = builder.h();

            backLayout.setOnClickListener( new SignUpNavigationListener(this, noInternetDialog, 0));
            refreshButton.setOnClickListener( new SignUpNavigationListener(this, noInternetDialog, 1));

            noInternetDialog.show();
        }

    }




    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Forwarded before any other handling, so a Facebook login result is delivered whatever
        // its request code.
        activityResultHandler.onActivityResult(requestCode,resultCode,data);

        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 1000 is handled as a Google sign-in result; other codes stop after the
        // Facebook forwarding.
        if (requestCode == 1000) {
            Task<GoogleSignInAccount> task = h3_2.k(data);
            try {
                GoogleSignInAccount credential;
                // getResult throws ApiException when sign-in failed, and its status code is logged
                // as a warning.
                credential = task.getResult(ApiException.class);
                String accessToken = credential.A;
                // the token itself is never written to the output or the log
                System.out.println("accessToken:- //@!!:---    "+ (accessToken != null ? "<redacted>" : null));
                Log.d("accessToken",accessToken != null ? "<redacted>" : "null");
            } catch (ApiException e) {
                Log.w("signInResult: ", "signInResult:failed code= " +e.getStatusCode());
            }

            try{
                // The same task is read a second time; success finishes this screen and opens
                // GoogleUserRegistration with the token extra, and failure logs the error and
                // shows a short toast.
                GoogleSignInAccount account = task.getResult(ApiException.class);
                finish();
                Intent intent = new Intent(SignUpScreen.this, GoogleUserRegistration.class);
                intent.putExtra("FCM_token_fromIntent", fcmToken);
                startActivity(intent);
            } catch (ApiException e) {
                Log.d("errorGoogleSign: ", String.valueOf(e));
                Toast.makeText(getApplicationContext(), "Something went wrong", Toast.LENGTH_SHORT).show();
            }
        }
    }

}
