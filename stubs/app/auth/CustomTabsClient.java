// Stand-in for Custom Tabs CustomTabsClient: y is the service.
package app.auth;

import android.content.ComponentName;
import android.content.Context;
import android.support.customtabs.ICustomTabsService;
import app.net.CustomTabsServiceConnection;
import app.net.CustomTabsSession;

public class CustomTabsClient {
    public final Object y;

    public CustomTabsClient(CustomTabsServiceConnection connection, ICustomTabsService service, ComponentName name, Context context) {
        y = service;
    }

    public final CustomTabsSession l() {
        // Always gives a session here, while Custom Tabs newSession asks the service and can give
        // null.
        return new CustomTabsSession();
    }
}
