// Stand-in for a Facebook access token.
package com.facebook;

import java.util.Date;

public class AccessToken {
    /** Tokens from this stand-in last 60 days. */
    public static final long LIFETIME = 60L * 24 * 60 * 60 * 1000;
    public final String token, userId;
    public final Date expires;

    public AccessToken(String token, String userId) {
        this.token = token;
        this.userId = userId;
        expires = new Date(System.currentTimeMillis() + LIFETIME);
    }

    public static AccessToken getCurrentAccessToken() {
        return v2.AccessTokenManager.e();
    }

    public final boolean isExpired() {
        return new Date().after(expires);
    }
}
