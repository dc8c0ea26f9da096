// Stand-in for Facebook Login. No account until a test's or run's own call sets `account`
// (JSON with id, name, email); the login result then reaches the registered callback.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.internal.CallbackManagerImpl;

import java.util.Collection;

import org.json.JSONObject;

import common.LoginOutcome;
import sociallogin.LoginCallback;

public class LoginManager {
    public static final int REQUEST_CODE = 64206;
    public static final LoginManager instance = new i4.f0_2();
    /** The Facebook account the login screen offers; null means none. */
    public static volatile JSONObject account;

    public static LoginManager getInstance() {
        return instance;
    }

    public final void registerCallback(CallbackManagerImpl manager, LoginCallback callback) {
        manager.callback = callback;
    }

    /** Opens the login screen; its activity result goes to the callback manager. */
    public final void logIn(Activity activity, Collection<String> permissions) {
        activity.startActivityForResult(new Intent().setClassName("com.facebook.katana", "com.facebook.katana.ProxyAuth"),
                REQUEST_CODE);
    }

    /** A confirmed login gives the offered account a current token; anything else is a cancel. */
    public final void finish(int resultCode, LoginCallback callback) {
        JSONObject user = account;
        if (resultCode != Activity.RESULT_OK || user == null) {
            callback.onCancel();
            return;
        }
        k3.a_2 token = new k3.a_2("token-" + user.optString("id"), user.optString("id"));
        v2.AccessTokenManager.current = token;
        callback.onSuccess(new LoginOutcome(token));
    }

    /**
     * Only the token is cleared here; Facebook's logOut also clears the current profile.
     */
    public final void logOut() {
        v2.AccessTokenManager.current = null;
    }
}
