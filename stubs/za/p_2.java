// Stand-in for RxJava Scheduler.Worker: a schedules a task, g disposes the worker.
package za;

import bb.b_2;
import java.util.concurrent.TimeUnit;

public abstract class p_2 implements b_2 {
    public abstract b_2 a(Runnable run, TimeUnit unit);
}
