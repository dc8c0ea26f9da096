// Stand-in for AndroidX ContextCompat: the framework call.
package content;

import android.content.Context;

public class ContextCompat {
    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }
}
