// Stand-in for AndroidX SplashScreen before Android 12: the app declares no splash theme, so the activity keeps its own theme and draws its first frame at once.
package splash;

import android.app.Activity;

public class LegacyHelper {
    public final Activity activity;

    public LegacyHelper(Activity activity) {
        this.activity = activity;
    }

    public void install() {
    }
}
