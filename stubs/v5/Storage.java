// Stand-in for the Google sign-in storage: b = the signed-in account (lock on the storage to read it).
package v5;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public class Storage {
    public static final Storage instance = new Storage();
    public GoogleSignInAccount b;

    public static Storage a(Context context) {
        return instance;
    }
}
