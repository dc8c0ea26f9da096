// Stand-in for Volley's StringRequest under a readable name (l2.j_2).
package network;

public class NetworkRequest extends l2.j_2 {
    public NetworkRequest(int method, String url, k2.o_2 listener, k2.n_2 errorListener) {
        super(method, url, listener, errorListener);
    }
}
