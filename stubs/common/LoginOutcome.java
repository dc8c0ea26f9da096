// Stand-in for Facebook's LoginResult.
package common;

public class LoginOutcome {
    public final k3.a_2 accessToken;

    public LoginOutcome(k3.a_2 accessToken) {
        this.accessToken = accessToken;
    }
}
