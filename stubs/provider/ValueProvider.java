// Stand-in for a dependency-injection Provider interface (compile-only).
package provider;

public interface ValueProvider {
}
