// Stand-in for AndroidX BackStackState (compile-only): made by the parcelable creator.
package androidx.fragment.app;

import android.os.Parcel;

public class b_2 {
    public b_2(Parcel in) {
    }
}
