// Stand-in for an ads SDK internal (loader factory) (compile-only).
package com.google.android.gms.internal.ads;

public class k90 {
    public k90(Object a, Object b, Object c, Object d, Object e, Object f, Object g, int kind) {
    }
}
