package id;

import android.util.Log;

import tech.lantaren.wikibedtimestories.View.NewDesign_3_0.MainFragmentController;

// Answer of the presence request; nothing on screen depends on it, so it is only logged.
public final class SessionStatusListener implements k2.ResponseListener {
    public final MainFragmentController activity;
    public final int status;

    public SessionStatusListener(MainFragmentController activity, int status) {
        this.activity = activity;
        this.status = status;
    }

    @Override
    public void f(Object response) {
        // The status is in the tag, so start (1) and stop (0) answers can be told apart in the
        // log.
        Log.d("UserSession " + status, String.valueOf(response));
    }
}
