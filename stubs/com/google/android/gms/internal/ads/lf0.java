// Stand-in for an ads SDK internal (compile-only).
package com.google.android.gms.internal.ads;

public class lf0 {
}
