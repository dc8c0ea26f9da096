// Stand-in for Facebook's parcelable a Facebook parcelable (compile-only).
package account;

import android.os.Parcel;

public class SessionRecord {
    public SessionRecord(Parcel in) {
    }
}
