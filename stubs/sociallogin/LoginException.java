// Stand-in for FacebookException.
package sociallogin;

public class LoginException extends RuntimeException {
    public LoginException(String message) {
        super(message);
    }
}
