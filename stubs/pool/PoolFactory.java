// Stand-in for Glide internals (compile-only): FactoryPools.Factory.
package pool;

public interface PoolFactory {
    Object createDigest();
}
