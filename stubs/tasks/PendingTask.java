// Stand-in for a Play services Task inside the messaging internals (compile-only).
package tasks;

import java.util.concurrent.Executor;

public class PendingTask extends com.google.android.gms.tasks.Task<Object> {
    /**
     * The continuation is dropped, while Play services returns a new task.
     */
    public PendingTask continueWith(Executor executor, Object continuation) {
        return this;
    }
}
