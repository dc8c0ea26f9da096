// Stand-in for an ads SDK internal (compile-only).
package com.google.android.gms.internal.ads;

public class ao0 {
    public ao0(Object a, Object b, Object c) {
    }
}
