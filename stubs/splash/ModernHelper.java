// Stand-in for AndroidX SplashScreen on Android 12+: the platform splash is removed as soon as the first frame is ready.
package splash;

import android.app.Activity;
import android.window.SplashScreenView;

public class ModernHelper extends LegacyHelper {
    public ModernHelper(Activity activity) {
        super(activity);
    }

    @Override
    public void install() {
        activity.getSplashScreen().setOnExitAnimationListener(SplashScreenView::remove);
    }
}
