// Stand-in for Volley's Response.Listener.
package k2;

public interface o_2 {
    void f(Object response);
}
