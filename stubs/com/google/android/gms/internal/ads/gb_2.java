// Stand-in for OkHttp HttpUrl.Builder: c parses (1 = success), a builds.
package com.google.android.gms.internal.ads;

import http.HttpUrl;

public class gb_2 {
    public String input;

    /**
     * Always succeeds and ignores base, unlike OkHttp, which rejects malformed URLs.
     */
    public final int c(HttpUrl base, String url) {
        input = url;
        return 1;
    }

    public final HttpUrl a() {
        return new HttpUrl(input);
    }
}
