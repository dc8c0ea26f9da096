// Stand-in for the Play services TaskExecutors: MAIN_THREAD.
package tasks;

import java.util.concurrent.Executor;

import executors.MainExecutor;

public class TaskExecutors {
    public static final Executor executor = new MainExecutor();
}
