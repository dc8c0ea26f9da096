// Stand-in for AndroidX RecyclerView.Adapter under its short name; the work is in recycler.BaseListAdapter.
package f1;

public abstract class f0_2 extends recycler.BaseListAdapter {
}
