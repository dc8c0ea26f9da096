// Stand-in for an ads SDK internal (info source) (compile-only).
package com.google.android.gms.internal.ads;

public class ct0 {
    public h7_2 b() {
        return null;
    }
}
