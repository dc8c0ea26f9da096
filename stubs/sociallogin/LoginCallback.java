// Stand-in for FacebookCallback: onSuccess gets a LoginOutcome.
package sociallogin;

public interface LoginCallback {
    void onSuccess(Object result);

    void onCancel();

    void onError(LoginException error);
}
