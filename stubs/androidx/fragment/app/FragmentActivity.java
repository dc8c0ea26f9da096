// Stand-in for AndroidX FragmentActivity: a framework Activity whose fragments run on the framework FragmentManager.
package androidx.fragment.app;

import android.app.Activity;

public class FragmentActivity extends Activity {
    private FragmentManager fragments;

    public FragmentManager o() {
        if (fragments == null) {
            fragments = new FragmentManager(getFragmentManager(), this);
        }
        return fragments;
    }

    public FragmentManager getSupportFragmentManager() {
        return o();
    }
}
