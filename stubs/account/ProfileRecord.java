// Stand-in for Facebook's parcelable Profile (compile-only).
package account;

import android.os.Parcel;

public class ProfileRecord {
    public ProfileRecord(Parcel in) {
    }
}
