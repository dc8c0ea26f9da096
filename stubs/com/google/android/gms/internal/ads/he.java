// Stand-in for an ads SDK internal (flag) (compile-only).
package com.google.android.gms.internal.ads;

public class he {
}
