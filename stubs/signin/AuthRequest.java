// Stand-in for a sign-in authorization request (compile-only).
package signin;

import android.accounts.Account;

public class AuthRequest {
    public AuthRequest(Account account, scope.AuthScope scope, String a, String b, options.DefaultOptions options) {
    }
}
