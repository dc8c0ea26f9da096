// Stand-in for Custom Tabs CustomTabsClient: y is the service.
package app.auth;

import android.content.ComponentName;
import android.content.Context;
import android.support.customtabs.ICustomTabsService;
import app.net.CustomTabsServiceConnection;
import app.net.f_2;

public class i_2 {
    public final Object y;

    public i_2(CustomTabsServiceConnection connection, ICustomTabsService service, ComponentName name, Context context) {
        y = service;
    }

    public final f_2 l() {
        return new f_2();
    }
}
