// Stand-in for AndroidX GestureDetectorCompat's implementation: a DetectorHolder made from a listener.
package gesture;

import android.content.Context;
import android.view.GestureDetector;

import detection.DetectorHolder;

public class GestureHolder extends DetectorHolder {
    public GestureHolder(Context context, GestureDetector.OnGestureListener listener) {
        super(new GestureDetector(context, listener));
    }
}
