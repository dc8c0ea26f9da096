package app.auth.listeners;

import java.util.HashMap;
import java.util.Map;

/**
 * POST request whose body is the given key/value pairs, for the account calls that have no request
 * class of their own (forgot password, resend OTP, update password, session, user details).
 */
public class FormRequest extends requests.StringRequest {
    public final Map<String, String> params = new HashMap<>();

    public FormRequest(String endpoint, k2.ResponseListener listener, k2.ErrorListener errorListener, String... pairs) {
        // 1 is the POST method.
        super(1, endpoint, listener, errorListener);
        // Arguments go key, value, key, value; an odd last key is dropped, and a repeated key
        // keeps its last value.
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            params.put(pairs[i], pairs[i + 1]);
        }
    }

    @Override
    public Map<String, String> h() {
        return params;
    }
}
