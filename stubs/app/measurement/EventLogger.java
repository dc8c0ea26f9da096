// Stand-in for the measurement logger (compile-only).
package app.measurement;

import measurement.LogChannel;

public class EventLogger {
    public LogChannel warning;
}
