// Stand-in for the Play services Tasks helpers call / forResult (compile-only).
package async;

import java.util.concurrent.Executor;

import tasks.TaskResultImpl;

public class TaskRunner {
    public static TaskResultImpl call(Object callable, Executor executor) {
        // The callable is never run here, while Tasks.call runs it on the executor.
        return new TaskResultImpl();
    }

    public static TaskResultImpl completed(Object value) {
        return new TaskResultImpl();
    }
}
