// Stand-in for AndroidX ViewCompat's view map (compile-only).
package views;

import java.util.WeakHashMap;

public class ViewSupport {
    public static final WeakHashMap viewMap = new WeakHashMap();
}
