// Stand-in for AndroidX IntentSenderRequest (compile-only): made by the parcelable creator.
package androidx.activity.result;

import android.os.Parcel;

public class IntentSenderRequest {
    public IntentSenderRequest(Parcel in) {
    }
}
