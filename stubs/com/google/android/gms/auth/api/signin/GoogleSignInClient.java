// Stand-in for the Google sign-in client: d() = the sign-in intent, signOut() forgets the signed-in account.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

public class GoogleSignInClient {
    public final Context context;
    public final GoogleSignInOptions options;

    public GoogleSignInClient(Context context, GoogleSignInOptions options) {
        this.context = context;
        this.options = options;
    }

    /** Its activity result is read with h3_2.k(data). */
    public final Intent d() {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
    }

    /**
     * Returns no Task, unlike the real signOut.
     */
    public final void signOut() {
        v5.Storage storage = v5.Storage.a(context);
        synchronized (storage) {
            storage.b = null;
        }
    }
}
