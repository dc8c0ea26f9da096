// Stand-in for Glide internals (compile-only): ModelLoader.
package loader;

public interface ModelLoader {
}
