// Stand-in for RxJava RxThreadFactory: named threads of one priority.
package scheduler;

import java.util.concurrent.ThreadFactory;

/**
 * Ignores daemon; names lack RxJava's counter suffix.
 */
public class NamedThreadFactory implements ThreadFactory {
    public final int priority;
    public final String prefix;

    public NamedThreadFactory(int priority, String prefix, boolean daemon) {
        this.priority = priority;
        this.prefix = prefix;
    }

    @Override
    public Thread newThread(Runnable r) {
        Thread t = new Thread(r, prefix);
        t.setPriority(priority);
        return t;
    }
}
