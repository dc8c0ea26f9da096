// Stand-in for Google Sign-In. No account is offered until a test's or run's own call sets `account`;
// the sign-in result (h3_2.k) then signs that account in.
package com.google.android.gms.auth.api.signin;

import android.content.Context;

public class GoogleSignIn {
    /** The account the sign-in screen offers; null means none. */
    public static volatile GoogleSignInAccount account;

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context, options);
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        v5.Storage storage = v5.Storage.a(context);
        synchronized (storage) {
            return storage.b;
        }
    }
}
