// Stand-in for RxJava Scheduler.Worker: a schedules a task, g disposes the worker.
package za;

import bb.Disposable;
import java.util.concurrent.TimeUnit;

public abstract class Worker implements Disposable {
    public abstract Disposable a(Runnable run, TimeUnit unit);
}
