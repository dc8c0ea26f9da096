// Stand-in for Play's AppUpdateManager. The store stand-in knows no newer version: every check answers
// UPDATE_NOT_AVAILABLE (availability 1) unless a test's own call sets availability.
package update;

import android.content.Context;

import androidx.emoji2.text.s;

import tasks.TaskReference;
import updates.UpdateInfo;

public class UpdateHost {
    /** What the store answers; only a test sets another value. */
    public static int availability = UpdateInfo.UPDATE_NOT_AVAILABLE;
    public final Context context;
    public final InAppUpdateManager updateManager = new InAppUpdateManager();

    public UpdateHost(Context context) {
        this.context = context;
    }

    /** getAppUpdateInfo(): the answer arrives once the returned task is started with o(). */
    public final s fetchHandle() {
        TaskReference task = new TaskReference();
        return new s(task, () -> task.setResult(new UpdateInfo(availability)));
    }
}
