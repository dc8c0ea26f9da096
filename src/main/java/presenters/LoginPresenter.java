package presenters;

import android.support.v4.media.c_2;

import app.contracts.LoginView;

// Holds the login screen and the endpoints its requests go to (endpoints.c is /User_Authentication).
public final class LoginPresenter {
    public final LoginView view;
    public final c_2 endpoints = new c_2(10);

    public LoginPresenter(LoginView view) {
        this.view = view;
    }
}
