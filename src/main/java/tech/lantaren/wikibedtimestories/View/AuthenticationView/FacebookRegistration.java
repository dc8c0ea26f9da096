package tech.lantaren.wikibedtimestories.View.AuthenticationView;

import android.os.Bundle;
import android.support.v4.media.c_2;
import android.view.View;

import app.auth.listeners.CreateUserRequest;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Date;

import k3.GraphRequestCallback;
import k3.GraphRequest;

import app.net.ApiRequestHandler;

import tech.lantaren.wikibedtimestories.R;

import app.assetpack.l1_2;

/**
 * Fetches the signed-in Facebook profile and registers the user with the backend, carrying the
 * push token passed in from the login screen.
 */
public class FacebookRegistration extends AppCompatActivity {
    public final c_2 requestConfig = new c_2(10);
    public String email, firstName, lastName;
    public String fcm_token;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_facebook_registration);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // The token stays null when the intent carries no extras, and that null is passed on
            // to registration.
            fcm_token = extras.getString("FCM_token_fromIntent");
        }

        // Unused static reads; they only trigger class initialization
        Date date = k3.a_2.J;
        k3.a_2 accessToken = v2.AccessTokenManager.e();
        l1_2 callback = new l1_2(9, this);
        String requestTag = GraphRequest.j;
        GraphRequest request = new GraphRequest(accessToken, "me", null, null, new GraphRequestCallback(2, callback));
        Bundle parameters = new Bundle();
        // Only these profile fields are requested; the callback reads the email and name from this
        // result.
        parameters.putString("fields", "id,name,link,email");
        request.d = parameters;
        request.d();
    }

    /**
     * Mode 0 on the request separates this Facebook path from the Google registration, which uses
     * mode 1.
     */
    public static void registerUser(FacebookRegistration registration, String email, String user_id, String name, String fcm_token, String loginPlatform) {
        CreateUserRequest createUserRequest = new CreateUserRequest(
                (String) registration.requestConfig.c,
                new ApiRequestHandler(registration, email, name, fcm_token, loginPlatform, 10),
                new app.ui2.NotificationParams(8, registration),
                email,
                user_id,
                name,
                fcm_token,
                loginPlatform,
                0);

        f6.Volley.p(registration).a(createUserRequest);
    }
}
