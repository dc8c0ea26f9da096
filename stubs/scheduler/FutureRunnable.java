// Stand-in for RxJava ScheduledDirectTask: runs a task and cancels its future when disposed.
package scheduler;

import bb.Disposable;
import java.util.concurrent.Future;

public class FutureRunnable implements Runnable, Disposable {
    public final Runnable run;
    public volatile Future<?> future;

    public FutureRunnable(Runnable run) {
        this.run = run;
    }

    public final void setFuture(Future<?> future) {
        this.future = future;
    }

    @Override
    public void run() {
        run.run();
    }

    @Override
    public void g() {
        Future<?> f = future;
        if (f != null) {
            f.cancel(false);
        }
    }
}
