// Stand-in for the ads logger (compile-only).
package adlog;

public class AdLog {
    public static void info(String message) {
    }

    public static void error(String message, Throwable error) {
    }
}
