// Stand-in for an ads client logger (compile-only).
package adutil;

public class AdLogger {
    public static void error(String message, Throwable error) {
    }
}
