// Stand-in for Volley's Response.ErrorListener.
package k2;

public interface ErrorListener {
    void i(VolleyError error);
}
