// Stand-in for a Kotlin lazy value (compile-only).
package lazyinit;

public class LazyValue {
    /**
     * The initializer is dropped and never run, unlike Kotlin's lazy.
     */
    public LazyValue(Object initializer) {
    }
}
