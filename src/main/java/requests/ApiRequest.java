package requests;

import java.util.HashMap;
import java.util.Map;

/**
 * PUT built by NotificationParams.sendRequest (which nothing in the app calls) to the URL it is
 * given: the key and value are its form field.
 */
public final class ApiRequest extends requests.StringRequest {
    public final String key, value;

    /**
     * page is not kept.
     */
    public ApiRequest(String url, k2.ResponseListener listener, k2.ErrorListener errorListener, String key, int page, String value) {
        // 2 is the PUT method.
        super(2, url, listener, errorListener);
        this.key = key;
        this.value = value;
    }

    @Override
    public Map<String, String> h() {
        // A new map on every call, holding the one form field.
        Map<String, String> params = new HashMap<>();
        params.put(key, value);
        return params;
    }
}
