// Stand-in for Volley's RequestQueue singleton under a readable name: addToRequestQueue() is k2.RequestQueue.a().
package network;

import android.content.Context;

public class RequestQueueSingleton extends k2.RequestQueue {
    // Queues hold no state of their own (k2.RequestQueue's workers are shared), so a new one serves as the instance.
    public static RequestQueueSingleton getInstance(Context context) {
        return new RequestQueueSingleton();
    }

    public void addToRequestQueue(k2.Request request) {
        a(request);
    }
}
