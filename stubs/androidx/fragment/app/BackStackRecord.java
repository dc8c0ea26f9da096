// Stand-in for AndroidX BackStackRecord: a framework FragmentTransaction on the host's fragment_container.
package androidx.fragment.app;

import android.app.FragmentTransaction;
import android.content.Context;

public class BackStackRecord {
    public final FragmentTransaction transaction;
    public final Context host;

    public BackStackRecord(FragmentManager fragmentManager) {
        transaction = fragmentManager.manager.beginTransaction();
        host = fragmentManager.host;
    }

    // replace: the call sites carry no id, so the main screen's container is looked up by name.
    public void j(Fragment fragment) {
        transaction.replace(host.getResources().getIdentifier("fragment_container", "id", host.getPackageName()), fragment);
    }

    // commit, or commitAllowingStateLoss when allowStateLoss is set
    public void d(boolean allowStateLoss) {
        if (allowStateLoss) {
            transaction.commitAllowingStateLoss();
        } else {
            transaction.commit();
        }
    }
}
