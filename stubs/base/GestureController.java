// Stand-in for AndroidX GestureDetectorCompat: target holds the framework GestureDetector.
package base;

import android.content.Context;
import android.view.GestureDetector;

import gesture.GestureHolder;

public class GestureController {
    public final Object target;

    public GestureController(Context context, GestureDetector.OnGestureListener listener, int unused) {
        target = new GestureHolder(context, listener);
    }
}
