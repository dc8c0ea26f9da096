// Stand-in for Glide internals (compile-only): MultiModelLoaderFactory.
package loader;

public class LoaderRegistry {
    public ModelLoader build(Class modelClass, Class dataClass) {
        // Always null here; Glide's factory returns a loader or throws.
        return null;
    }
}
