// Stand-in for the Rx subscriber that starts analytics events.
package subscription;

import emitter.EventEmitter;

public interface AnalyticsSubscription {
    void subscribeAnalytics(EventEmitter emitter);
}
