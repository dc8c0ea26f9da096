// Stand-in for AndroidX FragmentManager's launched-fragment info (compile-only): made by the parcelable creator.
package androidx.fragment.app;

import android.os.Parcel;

public class LaunchedFragmentInfo {
    /**
     * The parcel is left unread here, while AndroidX reads its fields from it.
     */
    public LaunchedFragmentInfo(Parcel in) {
    }
}
