// Stand-in for Glide internals (compile-only): UriLoader.
package loader;

public class UriLoader implements ModelLoader {
    public UriLoader(LocalUriFactory factory) {
    }
}
