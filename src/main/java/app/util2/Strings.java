package app.util2;

/**
 * Static utility methods pertaining to {@code String} instances.
 */
public abstract class Strings {

    /**
     * True for null or zero length; whitespace-only strings such as " " return false.
     */
    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }


}
