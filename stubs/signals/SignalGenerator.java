// Stand-in for the ads signal generator (compile-only).
package signals;

import android.content.Context;

public class SignalGenerator {
    public Context context;
    public Object versionInfo;
}
