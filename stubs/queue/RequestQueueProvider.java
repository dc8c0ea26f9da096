// Stand-in for Volley's RequestQueue under a readable name: add() is k2.RequestQueue.a().
package queue;

import requests.RequestQueueStarter;

public class RequestQueueProvider extends k2.RequestQueue {
    public final RequestQueueStarter dispatcher = new RequestQueueStarter();

    public void add(k2.Request request) {
        a(request);
    }
}
