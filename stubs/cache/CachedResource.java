// Stand-in for Glide internals (compile-only): Resource.
package cache;

public interface CachedResource {
    Object get();
}
