// Stand-in for AndroidX ContextCompat under its shortened name.
package b0;

import android.content.Context;

import content.ContextCompat;

public class c_2 {
    // getColor
    public static int a(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
