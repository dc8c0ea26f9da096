// Stand-in for Glide internals (compile-only): the pool of MessageDigest holders.
package digest;

import pool.PoolFactory;

public class DigestPool {
    public DigestPool(PoolFactory factory) {
    }
}
