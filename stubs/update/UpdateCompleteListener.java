// Stand-in for the completeUpdate request of Play's AppUpdateService (compile-only: no service is bound).
package update;

import tasks.UpdateTaskSource;

public class UpdateCompleteListener {
    public UpdateCompleteListener(InAppUpdateManager manager, UpdateTaskSource source, UpdateTaskSource task, String packageName) {
    }
}
