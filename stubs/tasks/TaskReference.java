// Stand-in for a Play Core task: addListener hands the result to a success listener on its executor.
package tasks;

import results.ResultListener;

public class TaskReference extends com.google.android.gms.tasks.Task<Object> {
    public final TaskReference addListener(ResultListener listener) {
        whenDone(listener.executor, () -> {
            if (isSuccessful()) {
                listener.listener.onSuccess(result);
            }
        });
        return this;
    }
}
