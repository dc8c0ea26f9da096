// Stand-in for AndroidX FragmentState (compile-only): made by the parcelable creator.
package androidx.fragment.app;

import android.os.Parcel;

public class FragmentState {
    /**
     * The parcel is left unread here, while AndroidX reads its fields from it.
     */
    public FragmentState(Parcel in) {
    }
}
