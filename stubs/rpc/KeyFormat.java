// Stand-in for Play Core's bundle key join: a key followed by its pack suffix.
package rpc;

public final class KeyFormat {
    public static String join(String key, String suffix) {
        return key + suffix;
    }
}
