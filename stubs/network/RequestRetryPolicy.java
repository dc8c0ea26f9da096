// Stand-in for Volley's DefaultRetryPolicy under a readable name (k2.DefaultRetryPolicy).
package network;

public class RequestRetryPolicy extends k2.DefaultRetryPolicy {
    public RequestRetryPolicy(int timeoutMs) {
        super(timeoutMs);
    }
}
