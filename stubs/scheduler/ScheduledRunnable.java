// Stand-in for RxJava ScheduledRunnable: a task of a worker, kept in the worker's set.
package scheduler;

import bb.a_2;
import java.util.concurrent.Callable;

public class ScheduledRunnable extends FutureRunnable implements Callable<Object> {
    public final a_2 parent;

    public ScheduledRunnable(Runnable run, a_2 parent) {
        super(run);
        this.parent = parent;
    }

    @Override
    public Object call() {
        run();
        return null;
    }
}
