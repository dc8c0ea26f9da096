// Stand-in for the Google sign-in storage: b = the signed-in account (lock on the storage to read it).
package v5;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public class l_2 {
    public static final l_2 instance = new l_2();
    public GoogleSignInAccount b;

    public static l_2 a(Context context) {
        return instance;
    }
}
