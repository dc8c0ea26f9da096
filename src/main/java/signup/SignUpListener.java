/*
 * Handles a JSON reply from the server. A status of 200 to 202 stores the account in the
 * credentials preferences and opens the main screen; any other status shows the reply's message
 * and goes back. f reads view, loginType and the reply, all set at construction.
 */
package signup;

import android.content.Intent;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

import contract.SignUpView;
import tech.lantaren.wikibedtimestories.View.AuthenticationView.GoogleUserRegistration;
import tech.lantaren.wikibedtimestories.View.NewDesign_3_0.MainFragmentController;

/**
 * Holds the screen of a sign-up. The sign-up reply (ApiRequestHandler, default kind) reads the
 * screen from view. Kind 9 is the login reply of a Google user who was already registered: view is
 * then the GoogleUserRegistration screen.
 */
public final class SignUpListener implements k2.ResponseListener {
    public final Object view;
    public final String loginType;
    public final String password;
    public final int kind;

    public SignUpListener(SignUpView view) {
        this(view, "normal", null, 0);
    }

    public SignUpListener(Object view, String loginType, String password, int kind) {
        this.view = view;
        this.loginType = loginType;
        this.password = password;
        this.kind = kind;
    }

    @Override
    public void f(Object response) {
        GoogleUserRegistration registration = (GoogleUserRegistration) view;
        try {
            JSONObject json = new JSONObject((String) response);
            int status = json.getInt("status");
            // Only 200, 201 and 202 count as success; a reply of 451, for example, shows its
            // message as a toast and closes the screen through onBackPressed.
            if (status < 200 || status > 202) {
                Toast.makeText(registration, json.getString("message"), Toast.LENGTH_LONG).show();
                registration.onBackPressed();
                return;
            }
            // The account is the first element of the data array. A missing key or an empty array
            // throws JSONException, which is only printed: nothing is applied to the preferences
            // and the screen stays open.
            JSONObject user = json.getJSONArray("data").getJSONObject(0);
            SharedPreferences.Editor edit = registration.getSharedPreferences("credentials", Context.MODE_PRIVATE).edit();
            edit.putString("user_email", registration.googleEmail);
            // A password stored by an earlier email login is dropped here.
            edit.remove("password");
            edit.putString("UserId", user.getString("user_id"));
            edit.putString("name", user.getString("name"));
            edit.putString("login_type", loginType);
            edit.apply();
            // The main screen is started first and the registration screen then finished, so the
            // registration screen leaves the back stack.
            registration.startActivity(new Intent(registration, MainFragmentController.class));
            registration.finish();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
