// Stand-in for a lazy (double-check) provider: builds its value once, on first get().
package providers;

import java.util.function.Supplier;

public class LazyProvider {
    public final Supplier<Object> factory;
    public Object value;

    public LazyProvider(Supplier<Object> factory) {
        this.factory = factory;
    }

    public final synchronized Object get() {
        if (value == null) {
            value = factory.get();
        }
        return value;
    }
}
