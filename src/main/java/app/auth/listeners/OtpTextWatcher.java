package app.auth.listeners;

import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;

import tech.lantaren.wikibedtimestories.View.AuthenticationView.OTPScreen;

import autoverifyfailure.AutoVerifyFailureCallback;
import app.util2.ResponseHandler;
import network.RequestQueueSingleton;

/**
 * TextWatchers for {@link OTPScreen}: one for each of the first three
 * digit fields, which moves focus on, plus one for the 4th digit that
 * triggers verification.
 */
public final class OtpTextWatcher implements TextWatcher {

    public final int action;
    public final OTPScreen screen;

    public OtpTextWatcher(OTPScreen screen, int action) {
        this.action  = action;
        this.screen  = screen;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Actions 0 to 2 move focus forward once a field holds text; deletions that leave text
        // also move focus.
        switch (action) {
            case 0:
                // Move focus from digit 1 to digit 2.
                if (editable.length() > 0) {
                    screen.digit2Field.requestFocus();
                }
                break;
            case 1:
                // Move focus from digit 2 to digit 3.
                if (editable.length() > 0) {
                    screen.digit3Field.requestFocus();
                }
                break;
            case 2:
                // Move focus from digit 3 to digit 4.
                if (editable.length() > 0) {
                    screen.digit4Field.requestFocus();
                }
                break;
            default: {
                // Last digit filled — auto-verify.
                String userId = PreferenceManager.getDefaultSharedPreferences(screen.getApplicationContext()).getString("UserId", " ");
                // Verification starts once the 4th field is filled and the first three hold text.
                if (editable.length() > 0 && screen.digit1Field.length() > 0 && screen.digit2Field.length() > 0 && screen.digit3Field.length() > 0) {
                    final String actualOtp =
                            screen.digit1Field.getText().toString() +
                                    screen.digit2Field.getText().toString() +
                                    screen.digit3Field.getText().toString() +
                                    screen.digit4Field.getText().toString();
                    screen.loadingDialog.showProgressDialog();
                    String endpointUrl = (String) screen.endpoints.c;
                    k2.ResponseListener okHandler = new ResponseHandler(9, this);
                    k2.ErrorListener errHandler = new AutoVerifyFailureCallback(8, this);
                    // Variant 0 marks the automatic path; the click path in the verify listener
                    // uses 1.
                    VerifyOtpRequest req = new VerifyOtpRequest(this, endpointUrl, okHandler, errHandler, userId, actualOtp, 0);
                    RequestQueueSingleton.getInstance(screen).addToRequestQueue(req);
                }

                break;
            }
        }
    }
}
