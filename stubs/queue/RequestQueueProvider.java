// Stand-in for Volley's RequestQueue under a readable name: add() is k2.m_2.a().
package queue;

import requests.RequestQueueStarter;

public class RequestQueueProvider extends k2.m_2 {
    public final RequestQueueStarter dispatcher = new RequestQueueStarter();

    public void add(k2.l_2 request) {
        a(request);
    }
}
