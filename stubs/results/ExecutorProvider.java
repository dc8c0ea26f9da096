// Stand-in for Play Core's TaskExecutors.MAIN_THREAD.
package results;

import executors.MainExecutor;

public class ExecutorProvider {
    public static final MainExecutor executor = new MainExecutor();
}
