// Stand-in for Volley's DefaultRetryPolicy under a readable name (k2.e_2).
package network;

public class RequestRetryPolicy extends k2.e_2 {
    public RequestRetryPolicy(int timeoutMs) {
        super(timeoutMs);
    }
}
