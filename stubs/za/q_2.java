// Stand-in for RxJava Scheduler: a makes a worker, c schedules a task.
package za;

import bb.b_2;
import java.util.concurrent.TimeUnit;

public abstract class q_2 {
    public abstract p_2 a();

    public abstract b_2 c(Runnable run, TimeUnit unit);
}
