/*
 * Registers an already signed-in Google account with the backend. onCreate reads the FCM token
 * from the intent and rebuilds the default sign-in options into a GoogleSignInClient. It then
 * reads the account held by Storage. When there is one, its id, email and name are copied into
 * fields and registerUser queues a CreateUserRequest through Volley. When there is none, the
 * screen only shows its layout.
 */
package tech.lantaren.wikibedtimestories.View.AuthenticationView;

import android.accounts.Account;
import android.os.Bundle;
import android.support.v4.media.EndpointConfig;
import android.util.Log;
import android.view.View;

import app.auth.listeners.CreateUserRequest;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;

import androidx.appcompat.app.AppCompatActivity;

import fc.Preconditions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import app.net.ApiRequestHandler;

import tech.lantaren.wikibedtimestories.R;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import app.assetpack.TaskCallbackDispatcher;

import v5.Storage;

/**
 * The activity for Google sign-in. This is used to create a new user account for google user
 */
public class GoogleUserRegistration extends AppCompatActivity {
    public final EndpointConfig endpoints = new EndpointConfig(10);
    public GoogleSignInClient mGoogleSignInClient;
    public String googleId, googleEmail, googleName;
    public String fcmToken; //intent from login screen

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_google_user_registration);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // LoginScreen sets this same key before starting this activity; missing extras leave
            // fcmToken null.
            fcmToken = extras.getString("FCM_token_fromIntent");
        }

        //All setup Required for google sign in
        GoogleSignInOptions options = GoogleSignInOptions.I;
        Preconditions.j(options);
        // The scope set is copied into a new HashSet, so scopes can be added or removed without
        // changing GoogleSignInOptions.I; the other values are carried over unchanged.
        HashSet set = new HashSet<>(options.z);
        boolean serverAuthCodeRequested = options.C;
        boolean forceCodeForRefreshToken = options.D;
        boolean idTokenRequested = options.B;
        String serverClientId = options.E;
        Account account = options.A;
        String hostedDomain = options.F;
        HashMap extensions = GoogleSignInOptions.l(options.G);
        String logSessionId = options.H;
        set.add(GoogleSignInOptions.J);
        // When the set holds M, scope L is removed, so the two are not requested together.
        if (set.contains(GoogleSignInOptions.M)) {
            Scope scope = GoogleSignInOptions.L;
            if (set.contains(scope)) {
                set.remove(scope);
            }
        }
        // K is added only when the default options request an ID token and either no account is
        // set or the scope set is not empty.
        if (idTokenRequested && (account == null || !set.isEmpty())) {
            set.add(GoogleSignInOptions.K);
        }
        // The leading 3 is passed as it stands; every other argument comes from the default
        // options or the adjusted scope list.
        GoogleSignInOptions gso = new GoogleSignInOptions(3, new ArrayList<>(set), account, idTokenRequested,
                serverAuthCodeRequested, forceCodeForRefreshToken, serverClientId, hostedDomain, extensions, logSessionId);

        mGoogleSignInClient = new GoogleSignInClient(this, gso);

        //Register the already signed-in account
        Storage gsa = Storage.a(this);
        GoogleSignInAccount signedInAccount;
        // b is read while holding the Storage object's monitor, so the read is ordered with other
        // code that synchronizes on the same instance.
        synchronized (gsa) {
            signedInAccount = gsa.b;
        }
        if (signedInAccount != null) {
            // Any exception thrown while copying the account or logging is printed and
            // registration is skipped, leaving the activity open.
            try {
                googleId = signedInAccount.C;
                googleEmail = signedInAccount.B;
                googleName = signedInAccount.z;
                Log.d("FCM_token_fromIntentGoogle: ", fcmToken);
                registerUser(googleEmail, googleId, googleName, fcmToken, "google");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Unlike FacebookRegistration.registerUser, this is an instance method and uses this activity
     * as the context for the handler, the dispatcher and the Volley queue.
     */
    public final void registerUser(String email, String userId, String name, String fcmToken, String loginPlatform) {
        CreateUserRequest createUserRequest = new CreateUserRequest(
                (String) endpoints.c,
                new ApiRequestHandler(this, email, name, fcmToken, loginPlatform, 11),
                new TaskCallbackDispatcher(10, this),
                email,
                userId,
                name,
                fcmToken,
                loginPlatform,
                1);

        // Queuing returns at once; the outcome goes to the ApiRequestHandler and
        // TaskCallbackDispatcher passed above.
        f6.Volley.p(this).a(createUserRequest);
    }
}
