// Stand-in for Volley's JsonObjectRequest under a readable name (l2.JsonObjectRequest).
package requests;

public class JsonObjectFetchRequest extends l2.JsonObjectRequest {
    public JsonObjectFetchRequest(String url, k2.ResponseListener listener, k2.ErrorListener errorListener) {
        super(url, listener, errorListener);
    }
}
