// Stand-in for AndroidX FragmentManagerState (compile-only): made by the parcelable creator.
package androidx.fragment.app;

import android.os.Parcel;

public class FragmentManagerState {
    /**
     * The parcel is left unread here, while AndroidX reads its fields from it.
     */
    public FragmentManagerState(Parcel in) {
    }
}
