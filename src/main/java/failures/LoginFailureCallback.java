package failures;

import android.widget.Toast;

import app.auth.TaggedHolder;
import presenters.LoginPresenter;
import tech.lantaren.wikibedtimestories.View.AuthenticationView.LoginScreen;

/**
 * Error of the email login request: closes the wait dialog shown for it and shows the error.
 */
public final class LoginFailureCallback implements k2.ErrorListener {
    public final LoginPresenter presenter;
    public final TaggedHolder loader;
    public final LoginScreen screen;
    public final int kind;

    public LoginFailureCallback(LoginPresenter presenter, TaggedHolder loader, LoginScreen screen, int kind) {
        this.presenter = presenter;
        this.loader = loader;
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public void i(k2.VolleyError error) {
        // Closed before the toast so the wait dialog never stays up after a failure.
        loader.dismissDialog();
        // Shows the error's own text; the presenter and kind are not read here.
        Toast.makeText(screen, error.toString(), Toast.LENGTH_SHORT).show();
    }
}
