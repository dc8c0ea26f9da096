package app.auth.listeners;

import android.view.View;

import tech.lantaren.wikibedtimestories.View.AuthenticationView.OTPScreen;

import presenters.OtpPresenter;

/**
 * Hands the email and the OTP screen to the presenter when clicked.
 */
public final class OtpResendClickListener implements View.OnClickListener {

    public final OTPScreen screen;
    public final OtpPresenter presenter;
    public final String email;

    public OtpResendClickListener(OTPScreen screen,
                                  OtpPresenter presenter,
                                  String email) {
        this.screen    = screen;
        this.presenter = presenter;
        this.email     = email;
    }

    @Override
    public void onClick(View view) {
        // The email is the one fixed when the listener was built, not re-read at click time.
        presenter.resendOtp(screen, email);
    }

}
