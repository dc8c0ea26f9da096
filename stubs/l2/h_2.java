// Stand-in for Volley's JsonObjectRequest (GET): the listener gets the body as a JSONObject.
package l2;

import org.json.JSONObject;

public class h_2 extends k2.l_2 {
    public h_2(String url, k2.o_2 listener, k2.n_2 errorListener) {
        super(0, url, listener, errorListener);
    }

    @Override
    public Object parse(String body) throws Exception {
        return new JSONObject(body);
    }
}
