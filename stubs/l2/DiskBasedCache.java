// Stand-in for Volley's response cache (queue.g): the queue caches nothing, so a() has nothing to clear.
package l2;

public class DiskBasedCache {
    public void a() {
    }
}
