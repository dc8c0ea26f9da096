// Stand-in for Volley's DefaultRetryPolicy: a is the timeout in ms (0 waits without limit).
package k2;

public class e_2 {
    public final int a;

    public e_2(int timeoutMs) {
        a = timeoutMs;
    }
}
