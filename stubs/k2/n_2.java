// Stand-in for Volley's Response.ErrorListener.
package k2;

public interface n_2 {
    void i(q_2 error);
}
