// Stand-in for the dependency-injection DoubleCheck helper (compile-only).
package di;

import provider.ValueProvider;

public class Providers {
    public static ValueProvider cached(ValueProvider provider) {
        // Returns the provider unwrapped, so nothing is cached, unlike Dagger's DoubleCheck.
        return provider;
    }
}
