package presenters;

import android.support.v4.media.EndpointConfig;

import app.contracts.LoginView;

// Holds the login screen and the endpoints its requests go to (endpoints.c is /User_Authentication).
public final class LoginPresenter {
    public final LoginView view;
    /**
     * Each presenter builds its own endpoint config.
     */
    public final EndpointConfig endpoints = new EndpointConfig(10);

    public LoginPresenter(LoginView view) {
        this.view = view;
    }
}
