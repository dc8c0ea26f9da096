// Stand-in for the ads client registry (compile-only).
package ads;

import com.google.android.gms.internal.ads.tr;

public class AdClientRegistry {
    public static final AdClientRegistry instance = new AdClientRegistry();
    public tr tracker;
    public VersionInfo versionInfo;

    public static class VersionInfo {
        public String version;
    }
}
