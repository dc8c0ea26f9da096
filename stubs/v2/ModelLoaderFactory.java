// Stand-in for Glide internals (compile-only): ModelLoaderFactory.
package v2;

public interface ModelLoaderFactory {
    ModelLoader r(MultiModelLoaderFactory source);
}
