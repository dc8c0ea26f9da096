/*
 * Builds the sign-up POST request. The constructor stores the sign-up inputs in final fields, and
 * h() copies them into a new map under the server's parameter names, adding the fixed mode
 * create_user and device type android. The stored variant is never read by h(). A null input is
 * kept as a null map value, since HashMap accepts nulls.
 */
package app.auth.listeners;

import java.util.HashMap;
import java.util.Map;

import app.net.ApiRequestHandler;

/**
 * POST request that creates a user account. Every variant sends the
 * same body.
 */
public final class CreateUserRequest extends requests.StringRequest {

    public final int variant;
    public final String email;
    public final String name;
    public final String password;
    public final String fcmToken;
    public final String loginType;

    public CreateUserRequest(
            String endpoint,
            ApiRequestHandler listener,
            k2.ErrorListener errorListener,
            String email,
            String name,
            String password,
            String fcmToken,
            String loginType,
            int variant) {
        // 1 is the POST method.
        super(1, endpoint, listener, errorListener);
        this.variant = variant;
        this.email = email;
        this.name = name;
        this.password = password;
        this.fcmToken = fcmToken;
        this.loginType = loginType;
    }

    @Override
    public Map<String, String> h() {
        // A fresh map is built on each call, so a caller that edits the returned map does not
        // change what later calls return.
        Map<String, String> params = new HashMap<>();
        params.put("mode", "create_user");
        params.put("email", email);
        params.put("name", name);
        params.put("password", password);
        params.put("fcm_token", fcmToken);
        params.put("login_type", loginType);
        params.put("device_type", "android");
        return params;
    }
}
