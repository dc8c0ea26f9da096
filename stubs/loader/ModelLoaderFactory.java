// Stand-in for Glide internals (compile-only): ModelLoaderFactory.
package loader;

public interface ModelLoaderFactory {
    ModelLoader createModelLoader(LoaderRegistry registry);
}
