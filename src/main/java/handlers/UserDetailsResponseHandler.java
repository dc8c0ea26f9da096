package handlers;

import android.content.Context;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import account.UserApi;

/**
 * Answer (kind 29) and error (kind 1) of the profile's user-details request: the stored name and
 * email are refreshed from the answer, so the profile shows the backend's values.
 */
public final class UserDetailsResponseHandler implements k2.ResponseListener, k2.ErrorListener {
    public final UserApi api;
    public final Context context;
    public final int kind;

    public UserDetailsResponseHandler(UserApi api, Context context, int kind) {
        this.api = api;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void f(Object response) {
        try {
            JSONObject json = new JSONObject((String) response);
            // Any other status leaves the stored name and email as they were.
            if (json.getInt("status") == 200) {
                // Only the first entry is read; an empty array throws JSONException and nothing is
                // stored.
                JSONObject user = json.getJSONArray("data").getJSONObject(0);
                // One edit, so name and email change together; apply writes to disk in the
                // background.
                context.getSharedPreferences("credentials", Context.MODE_PRIVATE).edit()
                        .putString("name", user.getString("name"))
                        .putString("user_email", user.getString("email"))
                        .apply();
            }
        } catch (JSONException e) {
            // A malformed answer is only printed.
            e.printStackTrace();
        }
    }

    @Override
    public void i(k2.VolleyError error) {
        Log.d("UserDetails", String.valueOf(error));
    }
}
