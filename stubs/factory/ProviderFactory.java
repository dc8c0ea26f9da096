// Stand-in for a dependency-injection factory (compile-only).
package factory;

import provider.ValueProvider;

public class ProviderFactory implements ValueProvider {
    public ProviderFactory(ValueProvider a, ValueProvider b, ValueProvider c, int kind) {
    }
}
