// Stand-in for Volley's VolleyError under a readable name (k2.VolleyError); the error the queue delivers, so every error name takes it.
package network;

public class RequestFailure extends http.RequestError {
}
