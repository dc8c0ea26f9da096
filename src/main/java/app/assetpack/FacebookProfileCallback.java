package app.assetpack;

import org.json.JSONException;
import org.json.JSONObject;

import k3.GraphRequest;
import tech.lantaren.wikibedtimestories.View.AuthenticationView.FacebookRegistration;

/**
 * Answer of the Facebook "me" request (kind 9): keeps the user's email and name on the screen and
 * registers the user with the backend; without an answer the screen goes back.
 */
public final class FacebookProfileCallback implements GraphRequest.GraphJSONObjectCallback {
    public final int kind;
    public final FacebookRegistration registration;

    public FacebookProfileCallback(int kind, FacebookRegistration registration) {
        this.kind = kind;
        this.registration = registration;
    }

    @Override
    public void onCompleted(JSONObject object) {
        // With no answer object there is nothing to register, so the screen goes back.
        if (object == null) {
            registration.onBackPressed();
            return;
        }
        try {
            // A missing email, name or id throws before registerUser, so no registration happens;
            // email may already be stored when name is missing.
            registration.email = object.getString("email");
            registration.firstName = object.getString("name");
            FacebookRegistration.registerUser(registration, registration.email, object.getString("id"), registration.firstName, registration.fcmToken, "facebook");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
