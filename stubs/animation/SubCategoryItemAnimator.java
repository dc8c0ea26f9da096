// Stand-in for AndroidX DefaultItemAnimator; the RecyclerView stand-in does not animate rows.
package animation;

import androidx.recyclerview.widget.RecyclerView;

public class SubCategoryItemAnimator extends RecyclerView.ItemAnimator {
}
