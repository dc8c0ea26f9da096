// Stand-in for Facebook's parcelable AuthenticationTokenHeader (compile-only).
package account;

import android.os.Parcel;

public class TokenHeader {
    public TokenHeader(Parcel in) {
    }
}
