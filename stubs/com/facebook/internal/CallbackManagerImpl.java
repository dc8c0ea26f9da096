// Stand-in for Facebook's CallbackManager: hands the login activity result to the registered callback.
package com.facebook.internal;

import android.content.Intent;

import com.facebook.login.LoginManager;

import sociallogin.LoginCallback;

public class CallbackManagerImpl {
    public LoginCallback callback;

    /** True when the result was a Facebook login result. */
    public final boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != LoginManager.REQUEST_CODE || callback == null) {
            return false;
        }
        LoginManager.getInstance().finish(resultCode, callback);
        return true;
    }
}
