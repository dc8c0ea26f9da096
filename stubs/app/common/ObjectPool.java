// Stand-in for ConstraintLayout's solver Pools; the pool is util.BasicObjectPool.
package app.common;

public class ObjectPool extends util.BasicObjectPool {
    public ObjectPool(int maxPoolSize, int kind) {
        super(maxPoolSize, kind);
    }
}
