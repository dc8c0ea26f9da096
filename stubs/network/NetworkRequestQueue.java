// Stand-in for Volley's RequestQueue under a readable name: enqueue() is k2.m_2.a().
package network;

public class NetworkRequestQueue extends k2.m_2 {
    public void enqueue(k2.l_2 request) {
        a(request);
    }
}
