// Stand-in for an ads SDK internal (component) (compile-only).
package com.google.android.gms.internal.ads;

public class fw {
    public fe1 g0, h0, h, E;
    public ae1 z;
    public zv e;
}
