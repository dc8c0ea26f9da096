// Stand-in for AppCompat AppCompatResources (compile-only).
package androidx.appcompat.widget;

import android.content.Context;
import android.content.res.ColorStateList;

public class s {
    // getColorStateList
    public static ColorStateList b(Context context, int id) {
        return context.getColorStateList(id);
    }
}
