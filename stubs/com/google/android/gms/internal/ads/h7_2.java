// Stand-in for an ads SDK internal (advertising info) (compile-only).
package com.google.android.gms.internal.ads;

public class h7_2 {
    public Object t0() {
        return null;
    }

    public int h0() {
        return 0;
    }

    public Object e0() {
        return null;
    }

    public Object u0() {
        return null;
    }
}
