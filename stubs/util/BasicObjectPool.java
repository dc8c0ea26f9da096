// Stand-in for AndroidX Pools.SimplePool (compile-only).
package util;

public class BasicObjectPool {
    private final Object[] pool;
    private int size;

    public BasicObjectPool(int maxPoolSize, int unused) {
        pool = new Object[maxPoolSize];
    }

    public Object acquire() {
        return size > 0 ? pool[--size] : null;
    }

    /**
     * Skips SimplePool's already-in-pool check, which throws.
     */
    public boolean release(Object instance) {
        if (size == pool.length) {
            return false;
        }
        pool[size++] = instance;
        return true;
    }
}
