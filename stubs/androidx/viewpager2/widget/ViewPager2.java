// Stand-in for AndroidX ViewPager2: a container showing the current page's fragment, turned by tabs, code or a sideways swipe; page changes reach the callbacks in A.b.
package androidx.viewpager2.widget;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public class ViewPager2 extends FrameLayout {
    public final Callbacks A = new Callbacks();
    public FragmentStateAdapter adapter;
    public int current = -1;
    // Pages once made are kept and hidden, as the real pager keeps nearby pages alive.
    public Fragment[] pages;
    public boolean input = true, swiping;
    // A drag that turns out sideways is taken from the page; its fling turns to the neighbouring page.
    public final GestureDetector swipe = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onScroll(MotionEvent down, MotionEvent e, float dx, float dy) {
            return swiping |= Math.abs(e.getX() - down.getX()) > Math.abs(e.getY() - down.getY());
        }

        @Override
        public boolean onFling(MotionEvent down, MotionEvent up, float vx, float vy) {
            if (swiping) setCurrentItem(current + (vx < 0 ? 1 : -1));
            return swiping;
        }
    });

    public ViewPager2(Context context) {
        super(context);
    }

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(FragmentStateAdapter adapter) {
        this.adapter = adapter;
        pages = new Fragment[adapter.a()];
        current = -1;
        if (pages.length > 0) show(0);
    }

    public void setCurrentItem(int item) {
        // An item out of range is ignored here, while ViewPager2 clamps it to the first or last
        // page and scrolls there with animation.
        if (adapter == null || item == current || item < 0 || item >= pages.length) return;
        show(item);
        A.onPageSelected(item);
    }

    public void setUserInputEnabled(boolean enabled) {
        input = enabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) swiping = false;
        if (input) swipe.onTouchEvent(e);
        return swiping;
    }

    // The down event already reached the detector on the way in.
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (input && e.getActionMasked() != MotionEvent.ACTION_DOWN) swipe.onTouchEvent(e);
        return input;
    }

    public void show(int item) {
        if (getId() == NO_ID) setId(generateViewId());
        FragmentTransaction t = adapter.fragments.manager.beginTransaction();
        if (current >= 0) t.hide(pages[current]);
        if (pages[item] == null) t.add(getId(), pages[item] = adapter.createFragment(item));
        else t.show(pages[item]);
        t.commitAllowingStateLoss();
        current = item;
    }

    public abstract static class OnPageChangeCallback {
        public void onPageSelected(int position) {
        }
    }

    public static final class Callbacks extends OnPageChangeCallback {
        public final List<OnPageChangeCallback> b = new ArrayList<>();

        @Override
        public void onPageSelected(int position) {
            for (OnPageChangeCallback c : new ArrayList<>(b)) c.onPageSelected(position);
        }
    }
}
