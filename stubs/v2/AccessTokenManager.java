// Stand-in for Facebook's AccessTokenManager: e() = the current token.
package v2;

public class AccessTokenManager {
    public static volatile k3.a_2 current;

    public static k3.a_2 e() {
        return current;
    }
}
