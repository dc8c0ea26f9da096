// Stand-in for Volley's Response.Listener under a readable name: the queue's f() calls dispatch().
package http;

public interface ResponseListener extends k2.ResponseListener {
    void dispatch(Object response);

    default void f(Object response) {
        dispatch(response);
    }
}
