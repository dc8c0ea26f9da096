// Stand-in for one library class under one short name: the in-app update component (c4_2(config).E gives the
// update manager), a Firebase component container (a(type)), and the installation-entry builder (compile-only).
package androidx.appcompat.widget;

import providers.LazyProvider;
import update.UpdateHost;
import updates.UpdateHostConfig;

public class c4_2 {
    public Object y, A, B, C, D, E;

    public c4_2(UpdateHostConfig config) {
        E = new LazyProvider(() -> new UpdateHost(config.context));
    }

    public c4_2(int kind) {
    }

    public Object a(Class type) {
        return null;
    }

    public void j(Object status) {
    }

    public installations.InstallationEntry i() {
        return null;
    }
}
