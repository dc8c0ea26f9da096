// Stand-in for Volley's Request: what the RequestQueue sends and whom it answers.
package k2;

import java.util.HashMap;
import java.util.Map;

public class Request {
    // 0 GET, 1 POST, 2 PUT.
    public final int method;
    public final String url;
    public final ResponseListener listener;
    public final ErrorListener errorListener;
    // I is the retry policy; retryPolicy is its name on the readable request classes.
    public DefaultRetryPolicy I, retryPolicy;
    public boolean G;

    public Request(int method, String url, ResponseListener listener, ErrorListener errorListener) {
        this.method = method;
        this.url = url;
        this.listener = listener;
        this.errorListener = errorListener;
    }

    // Form params of a POST or PUT; the app's requests override h() or getParams().
    public Map<String, String> h() {
        return getParams();
    }

    public Map getParams() {
        return null;
    }

    public Map<String, String> getHeaders() {
        return new HashMap<>();
    }

    // Turns the response body into what the listener gets.
    public Object parse(String body) throws Exception {
        return body;
    }
}
