// Stand-in for the Play services Task implementation inside the ads internals (compile-only).
package tasks;

import java.util.concurrent.Executor;

public class TaskResultImpl extends TaskResult {
    /**
     * The listener is never called, while Play services calls it on completion.
     */
    public void addListener(Executor executor, Object listener) {
    }
}
