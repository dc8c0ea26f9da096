// Stand-in for an ads SDK internal (counters) (compile-only).
package com.google.android.gms.internal.ads;

public class d_2 {
    public Object b, c, d, e, f, g, h, i;
}
