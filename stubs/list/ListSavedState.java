// Stand-in for an AndroidX RecyclerView saved state (compile-only).
package list;

import android.os.Parcel;

public class ListSavedState {
    public ListSavedState(Parcel in) {
    }
}
