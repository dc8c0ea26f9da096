package app.util2;

import java.util.logging.Logger;

/**
 * Static utility methods pertaining to {@code String} instances.
 */
public abstract class Strings {

    public static final int sentinel;

    static {
        sentinel = 0;
        Logger.getLogger(Strings.class.getName());
    }

    /**
     * True for null or zero length; whitespace-only strings such as " " return false.
     */
    public static boolean isNullOrEmpty(String prefix) {
        return prefix == null || prefix.isEmpty();
    }


}
