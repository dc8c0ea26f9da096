// Stand-in for Glide internals (compile-only): ModelLoader.
package v2;

public interface ModelLoader {
}
