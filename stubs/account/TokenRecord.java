// Stand-in for Facebook's parcelable AuthenticationToken (compile-only).
package account;

import android.os.Parcel;

public class TokenRecord {
    public TokenRecord(Parcel in) {
    }
}
