// Stand-in for an ads SDK internal (compile-only).
package com.google.android.gms.internal.ads;

public class yk0 {
    public yk0(fe1 provider, int kind) {
    }
}
