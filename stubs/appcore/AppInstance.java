// Stand-in for FirebaseApp.
package appcore;

import android.content.Context;

public class AppInstance {
    public Context context;
    public String persistenceKey;

    /**
     * Empty here, unlike FirebaseApp, which throws IllegalStateException once the app has been
     * deleted.
     */
    public final void checkNotDeleted() {
    }

    public final String getPersistenceKey() {
        return persistenceKey;
    }
}
