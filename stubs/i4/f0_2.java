// Stand-in for Facebook's LoginManager under its short name: a() = getInstance, f = registerCallback, c = logIn.
package i4;

import android.app.Activity;

import com.facebook.internal.CallbackManagerImpl;
import com.facebook.login.LoginManager;

import java.util.Collection;

import sociallogin.LoginCallback;

public class f0_2 extends LoginManager {
    public static f0_2 a() {
        return (f0_2) instance;
    }

    public final void f(CallbackManagerImpl manager, LoginCallback callback) {
        registerCallback(manager, callback);
    }

    public final void c(Activity activity, Collection<String> permissions) {
        logIn(activity, permissions);
    }
}
