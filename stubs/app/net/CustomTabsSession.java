// Stand-in for Custom Tabs CustomTabsSession.
package app.net;

public class CustomTabsSession {
}
