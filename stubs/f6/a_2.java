// Stand-in for Volley.newRequestQueue: p(ctx) gives a request queue.
package f6;

import android.content.Context;

public class a_2 {
    public static k2.m_2 p(Context context) {
        return new k2.m_2();
    }
}
