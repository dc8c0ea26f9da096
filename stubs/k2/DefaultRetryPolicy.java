// Stand-in for Volley's DefaultRetryPolicy: a is the timeout in ms (0 waits without limit).
package k2;

public class DefaultRetryPolicy {
    public final int a;

    public DefaultRetryPolicy(int timeoutMs) {
        a = timeoutMs;
    }
}
