// Stand-in for Play services helpers: k(data) = GoogleSignIn.getSignedInAccountFromIntent; K = an ads event log (compile-only).
package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.content.Intent;
import android.util.Pair;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import w6.o_2;

public class h3_2 {
    /** Signs in the account offered by GoogleSignIn, or fails with status 12501 (cancelled) when none is. */
    public static o_2<GoogleSignInAccount> k(Intent data) {
        o_2<GoogleSignInAccount> task = new o_2<>();
        GoogleSignInAccount account = GoogleSignIn.account;
        if (account == null) {
            task.setException(new com.google.android.gms.common.api.ApiException(12501));
            return task;
        }
        v5.Storage storage = v5.Storage.a(null);
        synchronized (storage) {
            storage.b = account;
        }
        task.setResult(account);
        return task;
    }

    public static void K(Context context, Object versionInfo, String event, Pair... params) {
    }
}
