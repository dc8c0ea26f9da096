package app.auth.listeners;

import android.content.Intent;
import android.view.View;

import tech.lantaren.wikibedtimestories.View.AuthenticationView.OTPScreen;

/**
 * Dialog buttons for {@link OTPScreen}: dismiss, or open
 * {@link OTPScreen} and then dismiss.
 */
public final class OtpNavigationListener implements View.OnClickListener {

    public final int action;
    public final OTPScreen screen;
    public final androidx.appcompat.app.AlertDialog navigator;

    public OtpNavigationListener(
            OTPScreen screen, androidx.appcompat.app.AlertDialog navigator, int action) {
        this.action  = action;
        this.screen  = screen;
        this.navigator = navigator;
    }

    @Override
    public void onClick(View view) {
        // Action 0 only dismisses; any other value opens the OTP screen and then dismisses.
        switch (action) {
            case 0:
                navigator.f();
                break;
            default:
                // Starts a new instance of this same screen, with this screen's extras, before dismissing.
                screen.startActivity(new Intent(screen, OTPScreen.class).putExtras(screen.getIntent()));
                navigator.f();
                break;
        }
    }

}
