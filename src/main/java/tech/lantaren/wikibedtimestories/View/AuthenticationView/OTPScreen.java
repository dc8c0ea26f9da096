/*
 * Builds the screen where a user types a four-digit one-time code sent to the email handed over by
 * the previous screen, runs a 60-second countdown shown in a text view, and wires every tap and
 * keystroke to listener objects built with this activity and an integer mode. The fields are
 * public, so those listeners, given only this activity, can reach the digit fields, the confirm
 * button, the back layout, the loading holder, the endpoint config and the timer. The resend
 * listener gets a presenter built with this activity, which implements OtpView through showMessage
 * and onOtpSent. If no network is active at creation, a dialog with back and refresh actions is
 * shown over the screen.
 */
package tech.lantaren.wikibedtimestories.View.AuthenticationView;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.media.EndpointConfig;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import contract.OtpView;
import app.auth.TaggedHolder;
import app.auth.listeners.OtpNavigationListener;
import app.auth.listeners.OtpResendClickListener;
import app.auth.listeners.OtpTextWatcher;
import app.auth.listeners.OtpVerifyClickListener;
import presenters.OtpPresenter;
import timer.CountDownTextTimer;
import app.util.ClickDispatcher;

import com.google.android.gms.internal.ads.em0;

import tech.lantaren.wikibedtimestories.R;

public class OTPScreen extends AppCompatActivity implements OtpView {
    public EditText digit1Field;
    public EditText digit2Field;
    public EditText digit3Field;
    public EditText digit4Field;
    public RelativeLayout backLayout;
    public Button confirmButton;
    /**
     * Built at field initialisation with this activity, so it exists before onCreate runs.
     */
    public final TaggedHolder loadingDialog = new TaggedHolder(this);
    public final EndpointConfig endpoints = new EndpointConfig(10);
    /**
     * Assigned and started in onCreate and cancelled in onDestroy, so it is set for the whole time
     * the screen is alive.
     */
    public CountDownTextTimer validityTimer;
    public static final int DEFAULT_STATE = 0;


    @Override
    public void showMessage(String message) {
        // A long toast, so server messages stay readable for a few seconds.
        Toast.makeText(OTPScreen.this,message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onOtpSent() {
        Toast.makeText(OTPScreen.this, "OTP sent Successfully", Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otpscreen);
        // ADJUST_PAN keeps the layout size and slides the window, so the focused digit field stays
        // above the keyboard.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Hides the navigation bar; with IMMERSIVE_STICKY a swipe shows it only briefly before it
        // hides again.
        getWindow().getDecorView().setSystemUiVisibility( View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        confirmButton = findViewById(R.id.Confirm_OTP_button);

        digit1Field = findViewById(R.id.digit1);
        digit2Field = findViewById(R.id.digit2);
        digit3Field = findViewById(R.id.digit3);
        digit4Field = findViewById(R.id.digit4);

        TextView timerTextView = findViewById(R.id.counttime);
        TextView resendButton = findViewById(R.id.resendOtp);

        backLayout = findViewById(R.id.back_btn_ToForgotPassScreen);
        RelativeLayout otpScreenLayout = findViewById(R.id.OTPScreen);
        // ClickDispatcher takes a screen code: 7 here, while the sign-up and update-password
        // screens pass 8 and 9.
        otpScreenLayout.setOnClickListener(new ClickDispatcher(7, this));
        // Back and confirm share one listener class: mode 0 here for back, mode 1 for confirm
        // further down.
        backLayout.setOnClickListener(new OtpVerifyClickListener(this, 0));

        // 60000 ms gives a 60-second window, with timerTextView as the view the countdown is shown
        // in.
        validityTimer = new CountDownTextTimer(this, 60000L, timerTextView, 1);
        validityTimer.start();

        resendButton.setVisibility(View.VISIBLE);

        // Each watcher gets the index of its field, 0 to 3, in the same left-to-right order as the
        // digit fields.
        digit1Field.addTextChangedListener(new OtpTextWatcher(this, 0));
        digit2Field.addTextChangedListener(new OtpTextWatcher(this, 1));
        digit3Field.addTextChangedListener(new OtpTextWatcher(this, 2));
        digit4Field.addTextChangedListener(new OtpTextWatcher(this, 3));

        // The email comes from the forgot-password screen, and a refresh hands it on; a missing key
        // only gives a null email, which is then handed to the resend listener.
        String userEmail = getIntent().getExtras().getString("emailFromForgotPassword");
        OtpPresenter otpPresenter = new OtpPresenter(this);
        resendButton.setOnClickListener( new OtpResendClickListener(this, otpPresenter, userEmail));
        confirmButton.setOnClickListener(new OtpVerifyClickListener(this, 1));

        //Internet check
        ConnectivityManager connectivityManager = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network, and isConnected is
        // false while a link is still connecting, so both cases count as offline.
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetInfo == null || !activeNetInfo.isConnected()) {
            Toast.makeText(this, "INTERNET IS NOT AVAILABLE", Toast.LENGTH_SHORT).show();
            // The dialog's content is the inflated no-internet layout; its back and refresh
            // buttons each get the built dialog together with mode 0 or 1.
            em0 builder = new em0(this, R.style.AlertDialogTheme);
            View viewSetupNoInternet = LayoutInflater.from(this).inflate(R.layout.activity_no_internet, (ViewGroup) null);
            builder.q(viewSetupNoInternet);
            // This local backLayout shadows the field, so the field still refers to the screen's
            // own back button.
            RelativeLayout backLayout = viewSetupNoInternet.findViewById(R.id.back_);
            ImageButton refreshButton = viewSetupNoInternet.findViewById(R.id.refresh_button);
            AlertDialog noInternetDialog = builder.h();

            backLayout.setOnClickListener(new OtpNavigationListener(this, noInternetDialog, 0));
            refreshButton.setOnClickListener( new OtpNavigationListener(this, noInternetDialog, 1));

            noInternetDialog.show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The countdown stops with the screen, so it holds no finished screen's views.
        validityTimer.cancel();
    }

}
