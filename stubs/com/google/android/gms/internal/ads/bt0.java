// Stand-in for an ads SDK internal (secondary info source) (compile-only).
package com.google.android.gms.internal.ads;

public class bt0 extends ct0 {
}
