/*
 * Supplies the pages of a ViewPager2. Mode 0 gives five category pages, and any other mode gives
 * three story-list pages. The count from a() and the positions handled in createFragment must
 * agree, so a new page needs both changed.
 */
package app.stories;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.s;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import categories.CategoryFragment;
import categories.EpicFragment;
import categories.FolktalesFragment;
import categories.MythologyFragment;
import categories.RegionFragment;
import stories.MostViewedFragment;
import stories.RecentFragment;
import stories.TopRatedFragment;

public final class StoryPagerAdapter extends FragmentStateAdapter {

    /**
     * 0 selects the category pages; any other value selects the story-list pages.
     */
    public final int mode;

    public StoryPagerAdapter(FragmentManager fragmentManager, s lifecycle, int mode) {
        super(fragmentManager, lifecycle);
        this.mode = mode;
    }

    // number of pages for each mode
    @Override
    public final int a() {
        // For example, mode 0 returns 5, so positions 0 to 4 are used and position 4 gives
        // CategoryFragment.
        switch (mode) {
            case 0:{
                return 5;
            }
            default:{
                return 3;
            }
        }
    }

    // the fragment each page shows, in the order the screen adds its tabs
    @Override
    public final Fragment createFragment(int position) {
        switch (mode) {
            case 0:{
                // A new fragment is built on each call; positions past 3 fall to the default
                // branch.
                switch (position) {
                    case 0: return new MythologyFragment();
                    case 1: return new FolktalesFragment();
                    case 2: return new EpicFragment();
                    case 3: return new RegionFragment();
                    default: return new CategoryFragment();
                }
            }
            default:{
                // Positions 2 and above give TopRatedFragment.
                switch (position) {
                    case 0: return new RecentFragment();
                    case 1: return new MostViewedFragment();
                    default: return new TopRatedFragment();
                }
            }
        }
    }
}
