// Stand-in for the measurement configuration flags (compile-only).
package measurement;

public class FeatureFlags {
    public static Object DEEP_LINK_EXPIRY;

    public long getLong(String name, Object flag) {
        return 0;
    }
}
