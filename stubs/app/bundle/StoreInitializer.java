// Stand-in for the initializer of Facebook's app-events protected-mode store (compile-only).
package app.bundle;

public class StoreInitializer {
    public static final StoreInitializer INSTANCE = new StoreInitializer();
}
