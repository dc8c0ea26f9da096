// Stand-in for Volley's StringRequest: the listener gets the body as a String.
package requests;

public class StringRequest extends k2.Request {
    public StringRequest(int method, String url, k2.ResponseListener listener, k2.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }
}
