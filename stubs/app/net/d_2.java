// Stand-in for Custom Tabs CustomTabsIntent.Builder.
package app.net;

import app.auth.l_2;

public class d_2 {
    public d_2(f_2 session) {
    }

    public final l_2 a() {
        return new l_2();
    }
}
