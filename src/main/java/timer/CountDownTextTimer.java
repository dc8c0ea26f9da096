/*
 * Shows a countdown in a text view, updating once a second until millisInFuture has run out and
 * then showing an expiry text.
 */
package timer;

import android.app.Activity;
import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Counts the OTP's validity down in the given text view, one tick a second.
 */
public final class CountDownTextTimer extends CountDownTimer {
    public final Activity activity;
    public final TextView textView;
    public final int kind;

    public CountDownTextTimer(Activity activity, long millisInFuture, TextView textView, int kind) {
        super(millisInFuture, 1000L);
        this.activity = activity;
        this.textView = textView;
        this.kind = kind;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates the remaining time, so 59 999 ms left shows as 59 s.
        textView.setText("OTP valid for " + millisUntilFinished / 1000 + " s");
    }

    @Override
    public void onFinish() {
        textView.setText("OTP expired");
    }
}
