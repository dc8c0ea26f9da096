// Stand-in for Volley's Response.ErrorListener under a readable name: the queue's i() calls onFailure().
package network;

public interface FailureListener extends k2.ErrorListener {
    void onFailure(RequestFailure failure);

    // The queue delivers RequestFailure, a subclass of every error name.
    default void i(k2.VolleyError error) {
        onFailure((RequestFailure) error);
    }
}
