// Stand-in for Volley's Response.Listener under a readable name: the queue's f() calls onResponse().
package listeners;

public interface ResponseListener extends k2.ResponseListener {
    void onResponse(Object response);

    default void f(Object response) {
        onResponse(response);
    }
}
