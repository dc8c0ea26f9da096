// Stand-in for Facebook's parcelable AccessToken (compile-only).
package account;

import android.os.Parcel;

public class AccessRecord {
    public AccessRecord(Parcel in) {
    }
}
