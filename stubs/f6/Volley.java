// Stand-in for Volley.newRequestQueue: p(ctx) gives a request queue.
package f6;

import android.content.Context;

public class Volley {
    public static k2.RequestQueue p(Context context) {
        return new k2.RequestQueue();
    }
}
