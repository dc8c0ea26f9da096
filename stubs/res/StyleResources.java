// Stand-in for Material MaterialResources.getColorStateList (compile-only).
package res;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

/**
 * Skips Material's AppCompat resource-id lookup.
 */
public class StyleResources {
    public static ColorStateList getColorStateList(Context context, TypedArray attributes, int index) {
        return attributes.getColorStateList(index);
    }
}
