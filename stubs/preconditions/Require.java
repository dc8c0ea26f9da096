// Stand-in for a Play services precondition check (compile-only).
package preconditions;

public class Require {
    /**
     * Null passes unchecked, unlike Play services' checkNotNull, which throws
     * NullPointerException.
     */
    public static Object notNull(Object value) {
        return value;
    }
}
