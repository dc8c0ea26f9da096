// Stand-in for Google datatransport TransportRuntime: clocks and scheduler of sent events.
package transport;

import clock.Clock;
import scheduling.Scheduler;

public class TransportRuntimeComponent implements TransportFactory {
    public Clock eventClock;
    public Clock uptimeClock;
    public Scheduler scheduler;
}
