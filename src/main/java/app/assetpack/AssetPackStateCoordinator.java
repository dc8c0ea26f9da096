/*
 * Sets the active flag on the shared state holder under its lock, then calls the holder's b().
 * When the flag goes on while the holder's e is still null, it also hands a task built on this
 * object to an executor obtained from a provider. The null check and the flag write take the lock
 * in two separate holds, so e can change between them.
 */
package app.assetpack;

import java.util.concurrent.Executor;

public final class AssetPackStateCoordinator {
    public static final p5.Logger LOGGER = new p5.Logger("AssetPackManager");
    public final p_2 storage;
    public final d8.i_2 stateProvider;
    public final l_2 stateHolder;
    public final d8.i_2 executorProvider;

    public AssetPackStateCoordinator(p_2 storage, d8.i_2 stateProvider, l_2 stateHolder, d8.i_2 executorProvider) {
        this.storage = storage;
        this.stateProvider = stateProvider;
        this.stateHolder = stateHolder;
        this.executorProvider = executorProvider;
    }

    public final void setActive(boolean active) {
        e8.a_2 registry = stateHolder;
        boolean wasRegistered;
        synchronized (registry) {
            // Captured before the flag changes, so the decision below reflects the state from
            // before this call.
            wasRegistered = registry.e != null;
        }
        synchronized (registry) {
            registry.f = active;
            registry.b();
        }
        // Newly activated with nothing registered yet: schedule the background work.
        if (active && !wasRegistered) {
            ((Executor) ((d8.DoubleCheck) this.executorProvider).b()).execute(new androidx.activity.e_2(28, this));
        }
    }
}
