// Stand-in for the ads SDK's Custom Tabs helper: client a/b, connection c, pending launch d.
package com.google.android.gms.internal.ads;

import app.auth.CustomTabsClient;
import app.auth.v_2;
import app.net.ServiceConnectionAdapter;
import app.net.CustomTabsSession;

public class we {
    public CustomTabsSession a;
    public CustomTabsClient b;
    public ServiceConnectionAdapter c;
    public v_2 d;
}
