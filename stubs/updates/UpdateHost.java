// Stand-in for Play's AppUpdateManager under another name.
package updates;

import android.content.Context;

public class UpdateHost extends update.UpdateHost {
    public UpdateHost(Context context) {
        super(context);
    }
}
