// Stand-in for Volley.newRequestQueue under a readable name.
package requestqueue;

import android.content.Context;
import network.NetworkRequestQueue;

public class RequestQueueFactory {
    public static NetworkRequestQueue create(Context context) {
        return new NetworkRequestQueue();
    }
}
