package com.google.android.gms.internal.ads;

import android.util.Log;

/**
 * App callback under an ad-library name: kinds 0 and 1 are the error listener of the presence
 * request that MainFragmentController sends on stop and start; Q is the continuation the push
 * messenger code passes along.
 */
public final class pk implements k2.ErrorListener {
    public static final pk Q = new pk(2);
    public final int kind;

    public pk(int kind) {
        this.kind = kind;
    }

    @Override
    public void i(k2.VolleyError error) {
        // The presence report is best effort; a failure only leaves a log line.
        Log.d("UserSession " + kind, String.valueOf(error));
    }
}
