// Stand-in for ads utilities (compile-only).
package adutil;

import android.content.Context;

public class AdUtils {
    public static AdHelper helper;

    public static void process(Context context, String adUnitId, String value) {
    }
}
