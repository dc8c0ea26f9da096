// Stand-in for AndroidX BackStackState (compile-only): made by the parcelable creator.
package androidx.fragment.app;

import android.os.Parcel;

public class BackStackState {
    public BackStackState(Parcel in) {
    }
}
