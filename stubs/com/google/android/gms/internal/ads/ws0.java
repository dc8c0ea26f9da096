// Stand-in for an ads SDK internal (signal flags) (compile-only).
package com.google.android.gms.internal.ads;

public class ws0 {
    public boolean b;
    public Object a, c;
}
