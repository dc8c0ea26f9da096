// Stand-in for AndroidX RecyclerView.ViewHolder: keeps the row's view.
package f1;

import android.view.View;

public class g1_2 {
    public final View itemView;

    public g1_2(View itemView) {
        this.itemView = itemView;
    }
}
