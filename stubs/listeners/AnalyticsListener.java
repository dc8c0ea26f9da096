// Stand-in for the analytics connector listener that hands events to an emitter.
package listeners;

import emitter.EventEmitter;

public class AnalyticsListener {
    public final EventEmitter emitter;

    public AnalyticsListener(int kind, EventEmitter emitter) {
        this.emitter = emitter;
    }
}
