// Stand-in for Volley's VolleyError under a readable name (k2.q_2).
package http;

public class RequestError extends k2.q_2 {
}
