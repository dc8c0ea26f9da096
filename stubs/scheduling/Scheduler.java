// Stand-in for Google datatransport DefaultScheduler.
package scheduling;

import java.util.concurrent.Executor;

public class Scheduler {
    public Executor executor;
}
