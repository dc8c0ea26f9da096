// Stand-in for RxJava SchedulerPoolFactory: the pools to purge of cancelled tasks.
package scheduler;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class SchedulerHooks {
    public static boolean removeOnCancel;
    public static final Map<Object, Object> scheduledExecutors = new ConcurrentHashMap<>();
}
