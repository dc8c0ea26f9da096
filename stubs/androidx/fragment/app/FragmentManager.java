// Stand-in for AndroidX FragmentManager: wraps the framework manager of an activity or a fragment.
package androidx.fragment.app;

import android.content.Context;

public class FragmentManager {
    public final android.app.FragmentManager manager;
    // The host's context resolves the container id of a transaction.
    public final Context host;

    public FragmentManager(android.app.FragmentManager manager, Context host) {
        this.manager = manager;
        this.host = host;
    }
}
