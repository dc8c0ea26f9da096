// Stand-in for PerfMark tracing.
package trace;

public final class Tracing {
    public static void begin() {
    }

    public static void end() {
    }
}
