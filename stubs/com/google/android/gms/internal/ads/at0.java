// Stand-in for an ads SDK internal (primary info source) (compile-only).
package com.google.android.gms.internal.ads;

public class at0 extends ct0 {
}
