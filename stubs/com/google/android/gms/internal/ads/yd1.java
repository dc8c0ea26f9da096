// Stand-in for an ads SDK internal (double-check provider) (compile-only).
package com.google.android.gms.internal.ads;

public class yd1 {
    public static fe1 b(Object provider) {
        return new fe1();
    }
}
