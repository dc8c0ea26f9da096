// Stand-in for Glide internals (compile-only): MultiModelLoaderFactory.
package v2;

public class MultiModelLoaderFactory {
}
