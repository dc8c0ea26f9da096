// Stand-in for Volley's VolleyError under a readable name (k2.VolleyError).
package http;

public class RequestError extends k2.VolleyError {
}
