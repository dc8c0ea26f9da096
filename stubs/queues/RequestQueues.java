// Stand-in for Volley.newRequestQueue under a readable name.
package queues;

import android.content.Context;
import queue.RequestQueueProvider;

public class RequestQueues {
    public static RequestQueueProvider newQueue(Context context) {
        return new RequestQueueProvider();
    }
}
