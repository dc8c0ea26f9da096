// Stand-in for an ads SDK internal (overlay event) (compile-only).
package com.google.android.gms.internal.ads;

public class ku0 {
    public int a;
    public String b;
}
