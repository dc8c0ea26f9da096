// Stand-in for AndroidX LinearLayoutManager: orientation, reverse order and stacking from the end of the list.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public int orientation;
    // reverse layout: the last item first
    public boolean t;
    public boolean fromEnd;

    public LinearLayoutManager(Context context) {
        this(1);
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverse) {
        this(orientation);
        t = reverse;
    }

    // 0 horizontal, 1 vertical
    public LinearLayoutManager(int orientation) {
        this.orientation = orientation;
    }

    public void e1(int orientation) {
        this.orientation = orientation;
        p0();
    }

    public void f1(boolean stackFromEnd) {
        fromEnd = stackFromEnd;
        p0();
    }
}
