/*
 * Registers a Facebook-signed-in user with the backend. onCreate reads the FCM token from the
 * launching intent, then queries the Graph API "me" node for id, name, link and email with the
 * current access token, and hands the response to FacebookProfileCallback. registerUser builds a
 * CreateUserRequest from the email, id, name, token and platform it is given and queues it through
 * Volley.
 */
package tech.lantaren.wikibedtimestories.View.AuthenticationView;

import android.os.Bundle;
import android.support.v4.media.EndpointConfig;
import android.view.View;

import app.auth.listeners.CreateUserRequest;

import androidx.appcompat.app.AppCompatActivity;

import k3.GraphRequestCallback;
import k3.GraphRequest;

import app.net.ApiRequestHandler;

import tech.lantaren.wikibedtimestories.R;

import app.assetpack.FacebookProfileCallback;

public class FacebookRegistration extends AppCompatActivity {
    /**
     * Built with 10; its c field is the endpoint string that registerUser passes to
     * CreateUserRequest.
     */
    public final EndpointConfig endpoints = new EndpointConfig(10);
    public String email, firstName, lastName;
    public String fcmToken;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_facebook_registration);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // fcmToken stays null when the intent has no extras or no value under this key.
            fcmToken = extras.getString("FCM_token_fromIntent");
        }

        k3.a_2 accessToken = v2.AccessTokenManager.e();
        FacebookProfileCallback callback = new FacebookProfileCallback(9, this);
        GraphRequest request = new GraphRequest(accessToken, "me", null, null, new GraphRequestCallback(2, callback));
        Bundle parameters = new Bundle();
        parameters.putString("fields", "id,name,link,email");
        // The field list is attached before d() is called, so the request is sent with it.
        request.d = parameters;
        request.d();
    }

    public static void registerUser(FacebookRegistration registration, String email, String userId, String name, String fcmToken, String loginPlatform) {
        // This path passes handler code 10, NotificationParams and trailing flag 0, where
        // GoogleUserRegistration passes 11, TaskCallbackDispatcher and 1 for the same request
        // type.
        CreateUserRequest createUserRequest = new CreateUserRequest(
                (String) registration.endpoints.c,
                new ApiRequestHandler(registration, email, name, fcmToken, loginPlatform, 10),
                new app.ui2.NotificationParams(8, registration),
                email,
                userId,
                name,
                fcmToken,
                loginPlatform,
                0);

        f6.Volley.p(registration).a(createUserRequest);
    }
}
