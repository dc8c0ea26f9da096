// Stand-in for Facebook's parcelable AuthenticationTokenClaims (compile-only).
package account;

import android.os.Parcel;

public class TokenClaims {
    public TokenClaims(Parcel in) {
    }
}
