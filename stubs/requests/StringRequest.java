// Stand-in for Volley's StringRequest: the listener gets the body as a String.
package requests;

public class StringRequest extends k2.l_2 {
    public StringRequest(int method, String url, k2.o_2 listener, k2.n_2 errorListener) {
        super(method, url, listener, errorListener);
    }
}
