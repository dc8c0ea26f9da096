// Stand-in for Facebook's Validate.notNullOrEmpty (compile-only).
package validation;

public class ArgumentChecks {
    /**
     * Never throws, while Facebook's Validate rejects null or empty.
     */
    public static void checkArgument(String value, String name) {
    }
}
