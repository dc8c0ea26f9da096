// Stand-in for startUpdateFlowForResult: the store stand-in has no update to install, so no flow starts.
package updates;

import android.app.Activity;
import android.content.IntentSender;

public class UpdateManager {
    public static boolean startUpdate(UpdateInfo info, Activity activity) throws IntentSender.SendIntentException {
        return false;
    }
}
