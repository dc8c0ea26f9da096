// Stand-in for R8-merged library statics: null check, Material attribute lookup, ads default factory.
package util;

import android.content.Context;
import android.util.TypedValue;
import com.google.android.gms.internal.ads.ja0;

public class Utils extends checks.Check {
    public static ja0 defaultFactory;

    /**
     * An unresolved attribute is not reported, while Material throws.
     */
    public static TypedValue resolveAttribute(int attr, Context context, String name) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(attr, value, true);
        return value;
    }
}
