// Stand-in for Custom Tabs CustomTabsCallback.
package app.net;

public interface ConnectionCallback {
}
