// Stand-in for an AppCompat widget SavedState (compile-only): made by the parcelable creator.
package androidx.appcompat.widget;

import android.os.Parcel;

public class t0_2 {
    public t0_2(Parcel in) {
    }
}
