// Stand-in for androidx.concurrent AbstractResolvableFuture: D sets the value once, e completes.
package q;

public abstract class AbstractResolvableFuture {
    public static class AtomicHelper {
        public boolean c(AbstractResolvableFuture future, Object expect, Object update) {
            synchronized (future) {
                if (future.value != expect) {
                    return false;
                }
                future.value = update;
                return true;
            }
        }
    }

    public static final AtomicHelper D = new AtomicHelper();
    public volatile Object value;

    /**
     * Does nothing here, whereas the real complete() wakes waiters and runs listeners.
     */
    public static void e(AbstractResolvableFuture future) {
    }
}
