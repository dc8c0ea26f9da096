// Stand-in for Glide internals (compile-only): BitmapPool.
package bitmappool;

public interface BitmapCache {
}
