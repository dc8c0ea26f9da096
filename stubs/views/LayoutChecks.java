// Stand-in for AndroidX ViewCompat.isLaidOut (compile-only).
package views;

import android.view.View;

public class LayoutChecks {
    public static boolean isLaidOut(View view) {
        return view.isLaidOut();
    }
}
