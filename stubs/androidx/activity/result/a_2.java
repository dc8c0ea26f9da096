// Stand-in for AndroidX ActivityResult (compile-only): made by the parcelable creator.
package androidx.activity.result;

import android.os.Parcel;

public class a_2 {
    public a_2(Parcel in) {
    }
}
