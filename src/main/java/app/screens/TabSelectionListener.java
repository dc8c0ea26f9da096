/*
 * Gives StoriesFragment the same tab callbacks that CategoryTabListener gives CategoryFragment,
 * reading its public tabLayout and viewPager fields. Unlike CategoryTabListener, the constructor
 * takes the owner before the kind.
 */
package app.screens;

import android.graphics.Color;

// Tab callbacks for StoriesFragment: kind 0 and 1 recolour the tab text, any other kind moves the pager.
public final class TabSelectionListener implements u7.OnTabSelectedListener {
    public final int kind;
    public final StoriesFragment owner;

    public TabSelectionListener(StoriesFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void b(u7.Tab tab) {
        // Kind 0 sets both text colours to white and kind 1 sets them to black. Kinds 2 and up
        // call setCurrentItem with the tab's d field.
        switch (this.kind) {
            case 0: {
                StoriesFragment fragment = this.owner;
                fragment.tabLayout.m(Color.parseColor("#FFFFFF"), Color.parseColor("#FFFFFF"));
                return;
            }
            case 1: {
                StoriesFragment fragment = this.owner;
                fragment.tabLayout.m(Color.parseColor("#000000"), Color.parseColor("#000000"));
                return;
            }
            default: {
                StoriesFragment fragment = this.owner;
                fragment.viewPager.setCurrentItem(tab.d);
            }
        }
    }

    /**
     * Has no effect for any kind.
     */
    @Override
    public void a() {
    }

    @Override
    public void c() {
        // Kinds 0 and 1 both reset the text to black, so a kind-0 listener shows white after b and
        // black after c. Other kinds ignore this callback.
        switch (this.kind) {
            case 0: {
                StoriesFragment fragment = this.owner;
                fragment.tabLayout.m(Color.parseColor("#000000"), Color.parseColor("#000000"));
                break;
            }
            case 1: {
                StoriesFragment fragment = this.owner;
                fragment.tabLayout.m(Color.parseColor("#000000"), Color.parseColor("#000000"));
            }
        }
    }
}
