// Stand-in for Volley's RequestQueue singleton under a readable name: addToRequestQueue() is k2.m_2.a().
package network;

import android.content.Context;

public class RequestQueueSingleton extends k2.m_2 {
    // Queues hold no state of their own (k2.m_2's workers are shared), so a new one serves as the instance.
    public static RequestQueueSingleton getInstance(Context context) {
        return new RequestQueueSingleton();
    }

    public void addToRequestQueue(k2.l_2 request) {
        a(request);
    }
}
