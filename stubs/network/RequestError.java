// Stand-in for Volley's VolleyError under a readable name (k2.q_2).
package network;

public class RequestError extends http.RequestError {
}
