// Stand-in for Volley's VolleyError: a is the HTTP status (0 when no answer came), b the answer's body.
package k2;

public class VolleyError extends Exception {
    public int a;
    public String b;

    @Override
    public String getMessage() {
        return getCause() == null ? "HTTP " + a + ": " + b : String.valueOf(getCause());
    }
}
