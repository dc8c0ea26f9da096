// Stand-in for an ads SDK internal (instance factory) (compile-only).
package com.google.android.gms.internal.ads;

public class ae1 extends fe1 {
    public static ae1 a(Object value) {
        return new ae1();
    }
}
