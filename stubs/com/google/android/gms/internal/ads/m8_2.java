// Stand-in for an ads SDK internal (compile-only).
package com.google.android.gms.internal.ads;

public class m8_2 {
    public m8_2(int kind, Object target) {
    }

    public Object b() {
        return null;
    }
}
