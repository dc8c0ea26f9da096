// Stand-in for an ads SDK internal (media item) (compile-only).
package com.google.android.gms.internal.ads;

public class wl {
    public wl(String id, sb_2 clipping, ni local, zg live, Object metadata, sj request) {
    }
}
