// Stand-in for Volley's RequestQueue: a(request) runs the HTTP call on a worker thread and delivers the answer or error on the main looper.
package k2;

import android.os.Handler;
import android.os.Looper;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import network.RequestFailure;

public class RequestQueue {
    // Four daemon threads, like Volley's network dispatchers; daemon so a run can exit.
    public static final ExecutorService WORKERS = Executors.newFixedThreadPool(4, r -> {
        Thread t = new Thread(r, "request-queue");
        t.setDaemon(true);
        return t;
    });
    private static final String[] METHODS = {"GET", "POST", "PUT", "DELETE"};

    public final l2.DiskBasedCache g = new l2.DiskBasedCache();

    public void a(Request request) {
        WORKERS.execute(() -> {
            Object answer = send(request);
            new Handler(Looper.getMainLooper()).post(() -> {
                if (answer instanceof VolleyError) {
                    if (request.errorListener != null) request.errorListener.i((VolleyError) answer);
                } else if (request.listener != null) {
                    request.listener.f(answer);
                }
            });
        });
    }

    // The parsed body, or the error: the deepest error class, so every error listener name takes it.
    static Object send(Request request) {
        RequestFailure error = new RequestFailure();
        try {
            // Spaces go out as %20, as Android's own connection sends them.
            HttpURLConnection c = (HttpURLConnection) new URL(request.url.replace(" ", "%20")).openConnection();
            DefaultRetryPolicy policy = request.I != null ? request.I : request.retryPolicy;
            // Without a policy no timeout is set, so the call may wait indefinitely; Volley always
            // gives a request a default timeout and retries.
            if (policy != null) {
                c.setConnectTimeout(policy.a);
                c.setReadTimeout(policy.a);
            }
            c.setRequestMethod(METHODS[request.method]);
            for (Map.Entry<String, String> h : request.getHeaders().entrySet()) c.setRequestProperty(h.getKey(), h.getValue());
            Map<String, String> params = request.method == 0 ? null : request.h();
            if (params != null && !params.isEmpty()) {
                StringBuilder body = new StringBuilder();
                for (Map.Entry<String, String> p : params.entrySet()) {
                    if (body.length() > 0) body.append('&');
                    body.append(URLEncoder.encode(p.getKey(), "UTF-8")).append('=').append(URLEncoder.encode(p.getValue(), "UTF-8"));
                }
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            error.a = c.getResponseCode();
            InputStream in = error.a >= 400 ? c.getErrorStream() : c.getInputStream();
            error.b = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
            // Any status below 400 counts as success here; Volley's network treats any status
            // outside 200–299 as an error.
            if (error.a < 400) return request.parse(error.b);
        } catch (Exception e) {
            // No answer, a null param or a body that does not parse: an error, as in Volley.
            error.initCause(e);
        }
        return error;
    }
}
