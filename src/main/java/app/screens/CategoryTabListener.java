/*
 * Reacts to tab callbacks from a CategoryFragment's TabLayout through the fragment's public
 * tabLayout and viewPager fields, with the kind fixed at construction.
 */
package app.screens;

import android.graphics.Color;

// Tab callbacks for CategoryFragment: kind 0 and 1 recolour the tab text, any other kind moves the pager.
public final class CategoryTabListener implements u7.OnTabSelectedListener {
    public final int kind;
    public final CategoryFragment fragment;

    public CategoryTabListener(int kind, CategoryFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void b(u7.Tab tab) {
        // Kind 0 sets both text colours to white and kind 1 sets them to black. Kinds 2 and up
        // call setCurrentItem with the tab's d field.
        switch (this.kind) {
            case 0: {
                fragment.tabLayout.m(Color.parseColor("#FFFFFF"), Color.parseColor("#FFFFFF"));
                return;
            }
            case 1: {
                fragment.tabLayout.m(Color.parseColor("#000000"), Color.parseColor("#000000"));
                return;
            }
            default: {
                fragment.viewPager.setCurrentItem(tab.d);
            }
        }
    }

    @Override
    public void a() {
    }

    @Override
    public void c() {
        // Both colour kinds reset the text to black here, so a kind-0 listener turns the text
        // white on b and black on c. Kinds 2 and up ignore this callback.
        switch (this.kind) {
            case 0: {
                fragment.tabLayout.m(Color.parseColor("#000000"), Color.parseColor("#000000"));
                break;
            }
            case 1: {
                fragment.tabLayout.m(Color.parseColor("#000000"), Color.parseColor("#000000"));
            }
        }
    }
}
