// Stand-in for the ads SDK's Custom Tabs helper: client a/b, connection c, pending launch d.
package com.google.android.gms.internal.ads;

import app.auth.i_2;
import app.auth.v_2;
import app.net.ServiceConnectionAdapter;
import app.net.f_2;

public class we {
    public f_2 a;
    public i_2 b;
    public ServiceConnectionAdapter c;
    public v_2 d;
}
