// Stand-in for AndroidX FragmentStateAdapter: the page count and each page's fragment, shown through the owner's fragment manager.
package androidx.viewpager2.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.s;

public abstract class FragmentStateAdapter {
    public final FragmentManager fragments;

    // The pages live in the given manager, which already follows the owner's lifecycle.
    public FragmentStateAdapter(FragmentManager fragments, s lifecycle) {
        this.fragments = fragments;
    }

    public abstract int a();

    public abstract Fragment createFragment(int position);
}
