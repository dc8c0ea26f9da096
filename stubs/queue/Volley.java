// Stand-in for Volley.newRequestQueue under a readable name.
package queue;

import android.content.Context;

public class Volley {
    public static RequestQueueProvider newRequestQueue(Context context) {
        return new RequestQueueProvider();
    }
}
