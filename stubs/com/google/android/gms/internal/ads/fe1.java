// Stand-in for an ads SDK internal (provider) (compile-only).
package com.google.android.gms.internal.ads;

public class fe1 {
}
