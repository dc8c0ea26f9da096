// Stand-in for an ads SDK internal (flags) (compile-only).
package com.google.android.gms.internal.ads;

public class le {
    public static he Y8;
}
