// Stand-in for the FacebookException a web dialog reports (compile-only).
package errors;

public class CompletionError extends sociallogin.LoginException {
    public CompletionError(String message) {
        super(message);
    }
}
