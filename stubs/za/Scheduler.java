// Stand-in for RxJava Scheduler: a makes a worker, c schedules a task.
package za;

import bb.Disposable;
import java.util.concurrent.TimeUnit;

public abstract class Scheduler {
    public abstract Worker a();

    public abstract Disposable c(Runnable run, TimeUnit unit);
}
