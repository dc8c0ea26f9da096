// Stand-in for Volley's RequestQueue singleton under a readable name: getInstance(ctx).add(req).
package network;

import android.content.Context;

public class RequestQueueProvider extends queue.RequestQueueProvider {
    // Queues hold no state of their own (k2.RequestQueue's workers are shared), so a new one serves as the instance.
    public static RequestQueueProvider getInstance(Context context) {
        return new RequestQueueProvider();
    }

    public static RequestQueueProvider getRequestQueue(Context context) {
        return getInstance(context);
    }
}
