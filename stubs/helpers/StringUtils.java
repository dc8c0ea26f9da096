// Stand-in for R8's outlined concat: a prefix followed by a number.
package helpers;

public final class StringUtils {
    public static String padNumber(String prefix, int n) {
        return prefix + n;
    }
}
