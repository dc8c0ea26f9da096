// Stand-in for AndroidX RecyclerView: a LinearLayout that holds one bound holder view per adapter item; a horizontal one scrolls sideways.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import recycler.BaseViewHolder;
import recycler.BaseListAdapter;

public class RecyclerView extends LinearLayout {
    public BaseListAdapter adapter;
    public LinearLayoutManager layout;
    public boolean dragged;
    // A sideways drag scrolls a horizontal list; a wider list keeps the gesture from the pager around it until it turns out vertical.
    public final GestureDetector drag = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onDown(MotionEvent e) {
            getParent().requestDisallowInterceptTouchEvent(computeHorizontalScrollRange() > getWidth());
            return dragged = false;
        }

        @Override
        public boolean onScroll(MotionEvent down, MotionEvent e, float dx, float dy) {
            if (!dragged && Math.abs(dx) < Math.abs(dy)) {
                getParent().requestDisallowInterceptTouchEvent(false);
                return false;
            }
            scrollTo(Math.max(0, Math.min(computeHorizontalScrollRange() - getWidth(), getScrollX() + Math.round(dx))), 0);
            return dragged = true;
        }
    });

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setLayoutManager(LayoutManager manager) {
        layout = (LinearLayoutManager) manager;
        manager.view = this;
        rebuild();
    }

    public void setAdapter(BaseListAdapter adapter) {
        this.adapter = adapter;
        if (adapter != null) adapter.a.view = this;
        rebuild();
    }

    // Every row is laid out at once, so there is nothing to size in advance.
    public void setHasFixedSize(boolean fixed) {
    }

    // Rows appear without animation.
    public void setItemAnimator(ItemAnimator animator) {
    }

    // Makes and binds a holder for every item afresh; nothing shows without both adapter and layout manager.
    public void rebuild() {
        removeAllViews();
        if (adapter == null || layout == null) return;
        setOrientation(layout.orientation);
        setGravity(layout.fromEnd ? Gravity.BOTTOM | Gravity.END : Gravity.NO_GRAVITY);
        for (int i = 0, n = adapter.a(); i < n; i++) {
            // A holder is never reused here, while AndroidX RecyclerView makes holders only for
            // rows in view and recycles them.
            BaseViewHolder holder = adapter.e(this);
            adapter.d(holder, i);
            addView(holder.itemView, layout.t ? 0 : -1);
        }
    }

    // A horizontal list gives each row its own width, side by side past the right edge.
    @Override
    protected void measureChildWithMargins(View child, int widthSpec, int widthUsed, int heightSpec, int heightUsed) {
        if (getOrientation() == HORIZONTAL) widthSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        super.measureChildWithMargins(child, widthSpec, widthUsed, heightSpec, heightUsed);
    }

    @Override
    protected int computeHorizontalScrollRange() {
        return getChildCount() == 0 ? 0 : getChildAt(getChildCount() - 1).getRight();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        if (getOrientation() == HORIZONTAL) drag.onTouchEvent(e);
        return super.dispatchTouchEvent(e);
    }

    // Once dragged, the row under the finger is cancelled and the list takes the rest of the gesture.
    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return dragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return getOrientation() == HORIZONTAL || super.onTouchEvent(e);
    }

    public abstract static class LayoutManager {
        public RecyclerView view;

        // Checks that no layout is running; rows are never laid out lazily here.
        public void c(String message) {
        }

        // Lays the rows out again after a setting changed.
        public void p0() {
            if (view != null) view.rebuild();
        }
    }

    public static class ItemAnimator {
    }
}
