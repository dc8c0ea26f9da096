/*
 * Contract for a pool: acquire hands out an instance and release takes one back.
 */
package pool;

public interface ObjectPool {
    boolean release(Object instance);
    Object acquire();
}
