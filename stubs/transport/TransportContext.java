// Stand-in for Google datatransport TransportContext.
package transport;

import app.auth.CustomTabsSessionHolder;
import app.util2.NullSafeHolder;

public class TransportContext {
    public final String backendName;
    public final byte[] extras;

    public TransportContext(String backendName, byte[] extras) {
        this.backendName = backendName;
        this.extras = extras;
    }

    public static CustomTabsSessionHolder builder() {
        return new NullSafeHolder();
    }
}
