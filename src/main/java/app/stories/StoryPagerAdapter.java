package app.stories;

import androidx.fragment.app.p0_2;
import androidx.lifecycle.s;
import androidx.viewpager2.adapter.f_2;

public final class StoryPagerAdapter extends f_2 {

    public final int mode;

    public StoryPagerAdapter(p0_2 fragmentManager, s lifecycle, int mode) {
        super(fragmentManager, lifecycle);
        this.mode = mode;
    }

    // number of pages for each mode
    @Override
    public final int a() {
        // Mode 0 gives five pages and every other mode value gives three. Any mode other than 0
        // falls through to the three-page default.
        switch (mode) {
            case 0:{
                return 5;
            }
            default:{
                return 3;
            }
        }
    }
}
