package account;

import app.auth.listeners.FormRequest;

// Asks /User_Authentication for the details of a user who signed up with email and password.
public final class UserDetailsRequest extends FormRequest {
    public UserDetailsRequest(UserApi api, int method, String endpoint, k2.ResponseListener listener, k2.ErrorListener errorListener, int userId, int variant) {
        // Only the user id reaches the request, sent as a decimal string form field beside mode
        // user_details.
        super(endpoint, listener, errorListener, "mode", "user_details", "user_id", String.valueOf(userId));
    }
}
