// Stand-in for AndroidX ActivityResult (compile-only): made by the parcelable creator.
package androidx.activity.result;

import android.os.Parcel;

public class ActivityResult {
    public ActivityResult(Parcel in) {
    }
}
