// Stand-in for R8's unboxed-enum name lookup of a URL scheme.
package app.auth;

public final class SchemeNames {
    public static String nameOf(int scheme) {
        return String.valueOf(scheme);
    }
}
