// Stand-in for a Google account: z = display name, A = id token, B = email, C = id.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
    public final String z, A, B, C;

    public GoogleSignInAccount(String id, String email, String displayName) {
        C = id;
        B = email;
        z = displayName;
        // The id token is always set here, while a real account carries one only when
        // requestIdToken was used.
        A = "token-" + id;
    }
}
