// Stand-in for Volley's Request: what the request queue (m_2) sends and whom it answers.
package k2;

import java.util.HashMap;
import java.util.Map;

public class l_2 {
    // 0 GET, 1 POST, 2 PUT.
    public final int method;
    public final String url;
    public final o_2 listener;
    public final n_2 errorListener;
    // I is the retry policy; retryPolicy is its name on the readable request classes.
    public e_2 I, retryPolicy;
    public boolean G;

    public l_2(int method, String url, o_2 listener, n_2 errorListener) {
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
