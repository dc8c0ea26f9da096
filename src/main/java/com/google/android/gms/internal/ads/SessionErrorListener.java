package com.google.android.gms.internal.ads;

import android.util.Log;

/**
 * App callback: kinds 0 and 1 are the error listener of the presence
 * request that MainFragmentController sends on stop and start; CONTINUATION is the continuation the push
 * messenger code passes along.
 */
public final class SessionErrorListener implements k2.ErrorListener {
    /**
     * One shared instance with kind 2, so its log lines read "UserSession 2".
     */
    public static final SessionErrorListener CONTINUATION = new SessionErrorListener(2);
    public final int kind;

    /**
     * kind only labels the log line.
     */
    public SessionErrorListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void i(k2.VolleyError error) {
        // The presence report is best effort; a failure only leaves a log line.
        Log.d("UserSession " + kind, String.valueOf(error));
    }
}
