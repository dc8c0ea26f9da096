/*
 * Sends the forgot-password and resend-OTP requests and handles their answers. Both public methods
 * go through send, with this presenter as both the response and the error listener, so every
 * answer returns through f or i. A 200 answer stores the user id from the first data entry before
 * it tells the view the OTP was sent.
 */
package presenters;

import android.content.Context;
import android.preference.PreferenceManager;
import android.support.v4.media.EndpointConfig;

import org.json.JSONException;
import org.json.JSONObject;

import app.auth.listeners.FormRequest;
import contract.OtpView;
import network.RequestQueueSingleton;
import tech.lantaren.wikibedtimestories.View.AuthenticationView.ForgotPasswordScreen;
import tech.lantaren.wikibedtimestories.View.AuthenticationView.OTPScreen;

/**
 * Asks the backend to mail an OTP (forgot password, resend) and reports the answer to the screen.
 * The user id of the answer is kept in the default preferences, where the OTP and update-password
 * requests read it.
 */
public final class OtpPresenter implements k2.ResponseListener, k2.ErrorListener {
    public final OtpView view;
    public final EndpointConfig endpoints = new EndpointConfig(10);

    public OtpPresenter(OtpView view) {
        this.view = view;
    }

    public void resetPassword(ForgotPasswordScreen screen, String email) {
        send(screen, "forgot_password", email);
    }

    public void resendOtp(OTPScreen screen, String email) {
        send(screen, "resend_otp", email);
    }

    /**
     * The two modes differ only in the mode value; the email is sent as given.
     */
    private void send(Context context, String mode, String email) {
        FormRequest request = new FormRequest((String) endpoints.c, this, this, "mode", mode, "email", email);
        RequestQueueSingleton.getInstance(context).addToRequestQueue(request);
    }

    @Override
    public void f(Object response) {
        try {
            JSONObject json = new JSONObject((String) response);
            // On any other status the server's message is shown; no id is stored and onOtpSent is
            // not called.
            if (json.getInt("status") != 200) {
                view.showMessage(json.getString("message"));
                return;
            }
            // Only the first entry of data is read. An empty array or a missing key throws
            // JSONException, which is printed, and the screen hears nothing.
            String userId = json.getJSONArray("data").getJSONObject(0).getString("user_id");
            // The view must also be a Context, or this cast throws. The id is saved before
            // onOtpSent so that the next screen can read it.
            PreferenceManager.getDefaultSharedPreferences((Context) view).edit().putString("UserId", userId).apply();
            view.onOtpSent();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Network and server errors reach the screen as the error's text.
     */
    @Override
    public void i(k2.VolleyError error) {
        view.showMessage(error.toString());
    }
}
