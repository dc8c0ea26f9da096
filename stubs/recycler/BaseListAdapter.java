// Stand-in for AndroidX RecyclerView.Adapter: e creates a holder, d binds it, a() counts, a.b() reports changed data.
package recycler;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseListAdapter {
    public final Observer a = new Observer();

    public abstract BaseViewHolder e(RecyclerView parent);

    public abstract void d(BaseViewHolder holder, int position);

    public abstract int a();

    public static final class Observer {
        public RecyclerView view;

        public void b() {
            if (view != null) view.rebuild();
        }
    }
}
