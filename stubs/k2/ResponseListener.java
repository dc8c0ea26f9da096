// Stand-in for Volley's Response.Listener.
package k2;

public interface ResponseListener {
    void f(Object response);
}
