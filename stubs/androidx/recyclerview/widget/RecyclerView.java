// Stand-in for AndroidX RecyclerView: a LinearLayout that holds one bound holder view per adapter item.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import f1.g1_2;
import recycler.BaseListAdapter;

public class RecyclerView extends LinearLayout {
    public BaseListAdapter adapter;
    public LinearLayoutManager layout;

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
            g1_2 holder = adapter.e(this);
            adapter.d(holder, i);
            addView(holder.itemView, layout.t ? 0 : -1);
        }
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
