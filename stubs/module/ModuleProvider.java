// Stand-in for a module's provider (compile-only).
package module;

import provider.ValueProvider;

public class ModuleProvider implements ValueProvider {
    public ModuleProvider(AppModule module, int kind) {
    }
}
