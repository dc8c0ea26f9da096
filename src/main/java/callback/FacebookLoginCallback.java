/*
 * Turns the three outcomes of a Facebook login begun on the sign-up screen into a screen change or
 * a toast. A success hands over to the Facebook registration screen, and a cancel or error only
 * tells the user.
 */
package callback;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import sociallogin.LoginCallback;
import sociallogin.LoginException;
import tech.lantaren.wikibedtimestories.View.AuthenticationView.FacebookRegistration;
import tech.lantaren.wikibedtimestories.View.AuthenticationView.SignUpScreen;

/**
 * Facebook login result on the sign-up screen (kind 9), as on the login screen: a login goes on to
 * FacebookRegistration with the push token.
 */
public final class FacebookLoginCallback implements LoginCallback {
    public final int kind;
    public final SignUpScreen screen;

    public FacebookLoginCallback(int kind, SignUpScreen screen) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public void onSuccess(Object result) {
        // The login result itself is unused; only the token saved on the sign-up screen is passed
        // on, and this screen closes first.
        screen.finish();
        Intent intent = new Intent(screen, FacebookRegistration.class);
        // The receiving screen must read the token under this same extra key.
        intent.putExtra("FCM_token_fromIntent", screen.fcmToken);
        screen.startActivity(intent);
    }

    @Override
    public void onCancel() {
        Toast.makeText(screen.getApplicationContext(), "Facebook login cancel", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(LoginException error) {
        Toast.makeText(screen.getApplicationContext(), error.toString(), Toast.LENGTH_SHORT).show();
        // The same error text is also logged, under the tag FacebookError.
        Log.d("FacebookError", error.toString());
    }
}
