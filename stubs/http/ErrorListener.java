// Stand-in for Volley's Response.ErrorListener under a readable name: the queue's i() calls showErrorDialog().
package http;

public interface ErrorListener extends k2.ErrorListener {
    void showErrorDialog(RequestError error);

    // The queue delivers network.RequestFailure, a subclass of every error name.
    default void i(k2.VolleyError error) {
        showErrorDialog((RequestError) error);
    }
}
