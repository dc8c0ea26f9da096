package androidx.viewpager2.adapter;

import androidx.viewpager2.widget.ViewPager2;

import app.screens.CategoryFragment;
import app.screens.StoriesFragment;

import com.google.android.material.tabs.TabLayout;

/**
 * App page callback: the pager's new page selects the tab of the same
 * position, kind 2 on the category screen and 3 on the stories screen.
 */
public final class PageTabSelector extends ViewPager2.OnPageChangeCallback {
    public final int kind;
    public final Object fragment;

    public PageTabSelector(int kind, Object fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        // Any kind other than 2 is treated as the stories screen.
        TabLayout tabs = kind == 2 ? ((CategoryFragment) fragment).tabLayout : ((StoriesFragment) fragment).tabLayout;
        tabs.selectTab(tabs.h(position));
    }
}
