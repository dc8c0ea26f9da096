// Stand-in for an ads SDK internal (playback timing) (compile-only).
package com.google.android.gms.internal.ads;

public class c9_2 {
    public boolean d;
    public long a, b, c;
}
