// Stand-in for AndroidX IntentSenderRequest (compile-only): made by the parcelable creator.
package androidx.activity.result;

import android.os.Parcel;

public class j_2 {
    public j_2(Parcel in) {
    }
}
