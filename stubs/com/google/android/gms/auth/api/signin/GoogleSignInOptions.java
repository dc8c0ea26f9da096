// Stand-in for the Google sign-in options: z scopes, A account, B id token requested, C server auth code,
// D force refresh, E server client id, F hosted domain, G extensions, H log session id.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.HashMap;

public class GoogleSignInOptions {
    public static final Scope J = new Scope("profile"), K = new Scope("openid"), L = new Scope("games"),
            M = new Scope("games_lite");
    /**
     * No scopes here; the library's default requests openid and profile.
     */
    public static final GoogleSignInOptions I = new GoogleSignInOptions(3, new ArrayList<>(), null, false, false,
            false, null, null, new HashMap(), null);
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = I;
    public final ArrayList<Scope> z;
    public final Account A;
    public final boolean B, C, D;
    public final String E, F, H;
    public final HashMap G;

    public GoogleSignInOptions(int version, ArrayList<Scope> scopes, Account account, boolean idTokenRequested,
            boolean serverAuthCodeRequested, boolean forceCodeForRefreshToken, String serverClientId,
            String hostedDomain, HashMap extensions, String logSessionId) {
        z = scopes;
        A = account;
        B = idTokenRequested;
        C = serverAuthCodeRequested;
        D = forceCodeForRefreshToken;
        E = serverClientId;
        F = hostedDomain;
        G = extensions;
        H = logSessionId;
    }

    /** Copies the extensions map. */
    public static HashMap l(HashMap extensions) {
        return new HashMap(extensions);
    }

    public static class Builder {
        public final GoogleSignInOptions base;
        public String serverClientId;

        public Builder(GoogleSignInOptions base) {
            this.base = base;
        }

        /**
         * Adds no email scope, unlike the library.
         */
        public Builder requestEmail() {
            return this;
        }

        /**
         * The library rejects a second, different client id; this overwrites it.
         */
        public Builder requestIdToken(String serverClientId) {
            this.serverClientId = serverClientId;
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions(3, new ArrayList<>(base.z), base.A, serverClientId != null, base.C, base.D,
                    serverClientId, base.F, l(base.G), base.H);
        }
    }
}
