// Stand-in for AndroidX FragmentActivity: a framework Activity whose fragments run on the framework FragmentManager.
package androidx.fragment.app;

public class FragmentActivity extends y_2 {
    private p0_2 fragments;

    public p0_2 o() {
        if (fragments == null) {
            fragments = new p0_2(getFragmentManager(), this);
        }
        return fragments;
    }

    public FragmentManager getSupportFragmentManager() {
        return o();
    }
}
