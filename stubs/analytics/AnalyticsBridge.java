// Stand-in for Firebase In-App Messaging AnalyticsEventsManager.
package analytics;

import listeners.AnalyticsListener;

public class AnalyticsBridge {
    public interface Connector {
        Object register(String origin, AnalyticsListener listener);
    }

    public Connector connector;
    public Object handle;
}
