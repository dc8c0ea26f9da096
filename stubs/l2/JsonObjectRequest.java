// Stand-in for Volley's JsonObjectRequest (GET): the listener gets the body as a JSONObject.
package l2;

import org.json.JSONObject;

public class JsonObjectRequest extends k2.Request {
    public JsonObjectRequest(String url, k2.ResponseListener listener, k2.ErrorListener errorListener) {
        super(0, url, listener, errorListener);
    }

    @Override
    public Object parse(String body) throws Exception {
        return new JSONObject(body);
    }
}
