// Stand-in for Volley's JsonObjectRequest under a readable name (l2.h_2).
package requests;

public class JsonObjectFetchRequest extends l2.h_2 {
    public JsonObjectFetchRequest(String url, k2.o_2 listener, k2.n_2 errorListener) {
        super(url, listener, errorListener);
    }
}
