// Stand-in for AndroidX RecyclerView.ViewHolder under another name; the work is in f1.g1_2.
package recycler;

import android.view.View;

public class BaseViewHolder extends f1.g1_2 {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
