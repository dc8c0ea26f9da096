// Stand-in for startUpdateFlowForResult: the store's update screen is opened for a result. The app's call
// names no flow type or request code; they are the immediate flow (1) and 100, the code that
// MainFragmentController.onActivityResult reads.
package updates;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;

public class UpdateManager {
    public static final String ACTION_UPDATE = "com.google.android.play.core.appupdate.UPDATE";

    /**
     * Always true, while Play returns false when the flow type isn't allowed.
     */
    public static boolean startUpdate(UpdateInfo info, Activity activity) throws IntentSender.SendIntentException {
        activity.startActivityForResult(new Intent(ACTION_UPDATE).putExtra("app_update_type", 1), 100);
        return true;
    }
}
