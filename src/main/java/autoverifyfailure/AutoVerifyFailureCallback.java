package autoverifyfailure;

import android.widget.Toast;

import app.auth.listeners.OtpTextWatcher;

// Error of the OTP check sent when the 4th digit is typed: shown as a toast, as on the Confirm path.
public final class AutoVerifyFailureCallback implements k2.ErrorListener {
    public final int kind;
    public final OtpTextWatcher watcher;

    /**
     * kind is kept but does not change the toast; watcher.screen serves as its Context.
     */
    public AutoVerifyFailureCallback(int kind, OtpTextWatcher watcher) {
        this.kind = kind;
        this.watcher = watcher;
    }

    @Override
    public void i(k2.VolleyError error) {
        Toast.makeText(watcher.screen, error.toString(), Toast.LENGTH_SHORT).show();
    }
}
