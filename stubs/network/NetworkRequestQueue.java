// Stand-in for Volley's RequestQueue under a readable name: enqueue() is k2.RequestQueue.a().
package network;

public class NetworkRequestQueue extends k2.RequestQueue {
    public void enqueue(k2.Request request) {
        a(request);
    }
}
