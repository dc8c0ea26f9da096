// Stand-in for an ads SDK internal (future callback) (compile-only).
package com.google.android.gms.internal.ads;

public interface c01 {
    void J(Throwable error);

    void c(Object result);
}
