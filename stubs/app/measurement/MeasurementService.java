// Stand-in for the measurement service (compile-only).
package app.measurement;

public class MeasurementService {
    public EventLogger logger;

    public static void checkReady(EventLogger logger) {
    }
}
