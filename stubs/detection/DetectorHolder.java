// Stand-in for AndroidX GestureDetectorCompat's detector field.
package detection;

import android.view.GestureDetector;

public class DetectorHolder {
    public final GestureDetector detector;

    public DetectorHolder(GestureDetector detector) {
        this.detector = detector;
    }
}
