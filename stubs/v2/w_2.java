// Stand-in for Glide internals (compile-only): ModelLoaderFactory.
package v2;

public interface w_2 {
    v_2 r(b0_2 source);
}
