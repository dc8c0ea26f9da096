package app.auth.listeners;

import java.util.HashMap;
import java.util.Map;

/**
 * POST request that submits the entered OTP for the given user. Every
 * variant sends the same body.
 */
public final class VerifyOtpRequest extends requests.StringRequest {

    public final int variant;
    public final Object owner;
    public final String userId;
    public final String otp;

    public VerifyOtpRequest(
            Object owner,
            String endpoint,
            k2.ResponseListener listener,
            k2.ErrorListener errorListener,
            String userId,
            String otp,
            int variant) {
        // 1 is the POST method.
        super(1, endpoint, listener, errorListener);
        this.variant = variant;
        this.owner = owner;
        this.userId = userId;
        this.otp = otp;
    }

    @Override
    public Map<String, String> h() {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", userId);
        params.put("otp", otp);
        // A null userId or otp is put into the map as is.
        params.put("mode", "verify_otp");
        return params;
    }

}
