package app.auth.listeners;

import java.util.HashMap;
import java.util.Map;

/**
 * POST request for an email/password login. Variants 0 and 1 send a
 * login attempt; any other variant sends a sign-up body built from the
 * same fields.
 */
public final class LoginRequest extends requests.StringRequest {

    public final int variant;
    public final Object owner;
    public final String email;
    public final String password;
    public final String fcmToken;
    public final String loginType;

    public LoginRequest(
            Object owner,
            String endpoint,
            k2.ResponseListener listener,
            k2.ErrorListener errorListener,
            String email,
            String password,
            String fcmToken,
            String loginType,
            int variant) {
        // 1 is the POST method.
        super(1, endpoint, listener, errorListener);
        this.variant = variant;
        this.owner = owner;
        this.email = email;
        this.password = password;
        this.fcmToken = fcmToken;
        this.loginType = loginType;
    }

    @Override
    public Map<String, String> h() {
        Map<String, String> params = new HashMap<>();
        // Only 0 and 1 select the login body; every other value, including negatives, falls to the
        // sign-up body.
        switch (variant) {
            case 0:
            case 1:
                params.put("mode", "login_attempt");
                params.put("email", email);
                params.put("password", password);
                params.put("fcm_token", fcmToken);
                params.put("login_type", loginType);
                params.put("device_type", "android");
                return params;
            default:
                // Sign-up variant: the fields carry name, password and
                // token in this order after the email.
                params.put("mode", "create_user");
                params.put("email", email);
                params.put("name", password);
                params.put("password", fcmToken);
                params.put("fcm_token", loginType);
                // login_type is fixed to "normal" here, so the loginType argument never reaches
                // this key.
                params.put("login_type", "normal");
                params.put("device_type", "android");
                return params;
        }
    }
}
