package id;

import android.content.Context;

import app.auth.listeners.FormRequest;

/**
 * Reports the user's presence to /post_User_Session: status 1 when the main screen starts, 0 when
 * it stops.
 */
public final class SessionStatusRequest extends FormRequest {
    public SessionStatusRequest(Context context, String endpoint, k2.ResponseListener listener, k2.ErrorListener errorListener, String userId, int status) {
        // Sends two form fields; the status goes as decimal text, "1" or "0".
        super(endpoint, listener, errorListener, "user_id", userId, "status", String.valueOf(status));
    }
}
