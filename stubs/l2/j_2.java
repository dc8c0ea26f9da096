// Stand-in for Volley's StringRequest: the listener gets the body as a String.
package l2;

public class j_2 extends k2.l_2 {
    public j_2(int method, String url, k2.o_2 listener, k2.n_2 errorListener) {
        super(method, url, listener, errorListener);
    }
}
