// Stand-in for Volley's Response.ErrorListener under a readable name: the queue's i() calls onErrorResponse().
package network;

import http.RequestError;

public interface RequestErrorListener extends k2.ErrorListener {
    void onErrorResponse(RequestError error);

    // The queue delivers RequestFailure, a subclass of every error name.
    default void i(k2.VolleyError error) {
        onErrorResponse((RequestError) error);
    }
}
