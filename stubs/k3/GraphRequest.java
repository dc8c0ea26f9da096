// Stand-in for a Facebook Graph request: d() answers "me" on the main thread with the requested fields of the
// logged-in account, or with null when there is no such account.
package k3;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.facebook.login.LoginManager;

import org.json.JSONException;
import org.json.JSONObject;

public class GraphRequest {
    public static final String j = "GraphRequest";
    public final a_2 token;
    public final String path;
    public final GraphRequestCallback callback;
    /** The parameters; "fields" lists the fields to answer with. */
    public Bundle d;

    public GraphRequest(a_2 token, String path, Bundle parameters, Object httpMethod, GraphRequestCallback callback) {
        this.token = token;
        this.path = path;
        this.d = parameters == null ? new Bundle() : parameters;
        this.callback = callback;
    }

    /** executeAsync */
    public final void d() {
        JSONObject answer = answer();
        new Handler(Looper.getMainLooper()).post(() -> callback.callback.onCompleted(answer));
    }

    public final JSONObject answer() {
        JSONObject user = LoginManager.account;
        if (!"me".equals(path) || token == null || token.isExpired() || user == null
                || !token.userId.equals(user.optString("id"))) {
            return null;
        }
        String fields = d.getString("fields");
        if (fields == null) {
            return user;
        }
        JSONObject out = new JSONObject();
        try {
            for (String field : fields.split(",")) {
                if (user.has(field.trim())) {
                    out.put(field.trim(), user.get(field.trim()));
                }
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return out;
    }

    /** GraphJSONObjectCallback: the answer, null on failure. */
    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object);
    }
}
