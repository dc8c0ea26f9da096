// Stand-in for AndroidX FragmentManager under its shortened name.
package androidx.fragment.app;

import android.content.Context;

public class p0_2 extends FragmentManager {
    public p0_2(android.app.FragmentManager manager, Context host) {
        super(manager, host);
    }
}
