/*
 * Handles the OTP screen's buttons by the action code fixed at construction: 0 goes back, and any
 * other value sends the entered code for checking. The four digit fields are joined in order, the
 * user id is read from default SharedPreferences, and the loading dialog is shown before a
 * VerifyOtpRequest is queued through RequestQueueSingleton. The outcome is left to a
 * TaskCallbackDispatcher and a NotificationParams built with this listener.
 */
package app.auth.listeners;

import android.preference.PreferenceManager;
import android.view.View;

import tech.lantaren.wikibedtimestories.View.AuthenticationView.OTPScreen;

import network.RequestQueueSingleton;
import app.ui2.NotificationParams;
import app.assetpack.TaskCallbackDispatcher;

/**
 * Click handlers for {@link OTPScreen}: back, or read the four OTP
 * digits plus the stored user id and send the verify request.
 */
public final class OtpVerifyClickListener implements View.OnClickListener {

    public final int action;
    public final OTPScreen screen;

    public OtpVerifyClickListener(OTPScreen screen, int action) {
        this.action  = action;
        this.screen  = screen;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0: {
                screen.onBackPressed();
                break;
            }
            // If UserId was never stored, the fallback is a single space, and that value is sent
            // as user_id.
            default: {
                // Get user id (store previously in shared prefs)
                String userId = PreferenceManager.getDefaultSharedPreferences(
                        screen.getApplicationContext())
                        .getString("UserId", " ");
                // Read otp from input fields
                final String actualOtp =
                        screen.digit1Field.getText().toString() +
                                screen.digit2Field.getText().toString() +
                                screen.digit3Field.getText().toString() +
                                screen.digit4Field.getText().toString();
                // The check passes when any field holds text, so digits 1 and 2 alone send the
                // two-character code 12; with all four empty, nothing happens and no message is
                // shown.
                if (actualOtp.length() > 0) {
                    screen.loadingDialog.showProgressDialog();
                    String endpointUrl = (String) screen.endpoints.c;
                    k2.ResponseListener okSuccessResponse = new TaskCallbackDispatcher(11, this);

                    k2.ErrorListener listenerErrorResponseHandler = new NotificationParams(10, this);
                    // Variant 1 is passed, although VerifyOtpRequest builds the same body for
                    // every variant: user_id, otp and mode verify_otp.
                    VerifyOtpRequest request =
                            new VerifyOtpRequest(
                                    this, endpointUrl, okSuccessResponse, listenerErrorResponseHandler, userId, actualOtp, 1);
                    RequestQueueSingleton.getInstance(screen).addToRequestQueue(request);
                }
                break;
            }
        }
    }

}
