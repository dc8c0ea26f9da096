// Stand-in for Play Core's Provider interface (compile-only).
package d8;

public interface Provider {
    Object b();
}
