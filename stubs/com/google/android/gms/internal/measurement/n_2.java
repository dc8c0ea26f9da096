// Stand-in for a measurement event of the analytics internals (compile-only).
package com.google.android.gms.internal.measurement;

public class n_2 {
}
