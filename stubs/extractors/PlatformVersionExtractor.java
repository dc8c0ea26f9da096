// Stand-in for Firebase's platform version extractors; kind picks the value.
package extractors;

import app.versions.VersionExtractor;

public class PlatformVersionExtractor implements VersionExtractor {
    public final int kind;

    public PlatformVersionExtractor(int kind) {
        this.kind = kind;
    }
}
