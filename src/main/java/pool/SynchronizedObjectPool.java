/*
 * Makes BasicObjectPool's acquire and release callable from several threads.
 */
package pool;

import util.BasicObjectPool;

public final class SynchronizedObjectPool extends BasicObjectPool {

    /**
     * Both overrides hold this lock while calling the superclass, so they exclude each other.
     */
    public final Object lock = new Object();

    public SynchronizedObjectPool(int maxPoolSize) {
        super(maxPoolSize, 1);
    }

    @Override
    public final boolean release(Object instance) {
        synchronized (lock) {
            return super.release(instance);
        }
    }

    @Override
    public final Object acquire() {
        synchronized (lock) {
            return super.acquire();
        }
    }
}
