// Stand-in for RxJava ScheduledRunnable: a task of a worker, kept in the worker's set.
package scheduler;

import bb.CompositeDisposable;
import java.util.concurrent.Callable;

public class ScheduledRunnable extends FutureRunnable implements Callable<Object> {
    public final CompositeDisposable parent;

    /**
     * Never removes itself from parent after running, unlike RxJava's ScheduledRunnable.
     */
    public ScheduledRunnable(Runnable run, CompositeDisposable parent) {
        super(run);
        this.parent = parent;
    }

    @Override
    public Object call() {
        run();
        return null;
    }
}
