// Stand-in for Glide internals (compile-only): DiskCacheWriteLocker.WriteLockPool.
package shared;

import java.util.ArrayDeque;
import java.util.Queue;

public class ObjectPool {
    public final Queue queue = new ArrayDeque();

    public ObjectPool(int size) {
    }
}
