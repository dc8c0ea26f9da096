package tech.lantaren.wikibedtimestories.View.AuthenticationView;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Toast;

import app.auth.listeners.ForgotPasswordClickListener;
import app.auth.listeners.ForgotPasswordNavigationListener;

import contract.OtpView;

import presenters.OtpPresenter;

import com.google.android.gms.internal.ads.em0;

import androidx.appcompat.app.AppCompatActivity;

import tech.lantaren.wikibedtimestories.R;

import app.util.ClickDispatcher;

/**
 * The ForgotPasswordScreen activity handles the password recovery process.
 * It allows the user to request a password reset via email.
 */

public class ForgotPasswordScreen extends AppCompatActivity implements OtpView {

    public RelativeLayout backToSignUpLayout;
    public EditText emailField;
    public Button sendLinkButton;
    public OtpPresenter resetPresenter;

    /**
     * Mode 0 is the back listener on both the screen and the dialog, and 1 is the send or refresh
     * action.
     */
    public static final int DEFAULT_OTP_MODE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password_screen);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        // Initialize UI elements

        sendLinkButton = findViewById(R.id.send_link_button);
        emailField = findViewById(R.id.email);
        backToSignUpLayout = findViewById(R.id.back_btn_ToSignUp);

        //get id of relative layout

        RelativeLayout forgotPasswordScreenLayout = findViewById(R.id.ForgotPasswordScreen);

        // Set click listener on the layout

        forgotPasswordScreenLayout.setOnClickListener(new ClickDispatcher(5, this));

        // Set click listener to handle back button click for signing up

        backToSignUpLayout.setOnClickListener(new ForgotPasswordClickListener(this, DEFAULT_OTP_MODE));

        // Initialize the presenter for OTP handling
        resetPresenter = new OtpPresenter(this);

        // Set click listener for the send link button

        sendLinkButton.setOnClickListener(new ForgotPasswordClickListener(this, 1));

        // Check internet connection status
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        // Create a NetworkInfo object to reference the network information from ConnectivityManager
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        // If there is no internet connection, show a dialog to the user

        boolean isOffline = !(networkInfo != null && networkInfo.isConnected());
        if (isOffline) {
            Toast.makeText(this, "INTERNET IS NOT AVAILABLE", Toast.LENGTH_SHORT).show();

            // The dialog reuses the no-internet activity layout instead of opening that activity,
            // so the user stays on this screen.
            em0 builder = new em0(this, R.style.AlertDialogTheme);
            View view = LayoutInflater.from(this).inflate(R.layout.activity_no_internet, null);

            builder.q(view);

            // Get references to UI elements in the dialog layout
            RelativeLayout backButton = view.findViewById(R.id.back_);
            ImageButton refreshButton = view.findViewById(R.id.refresh_button);

            // The dialog is built before the listeners are attached, because each listener
            // receives it so it can dismiss it.
            androidx.appcompat.app.AlertDialog alertDialog = builder.h();

            backButton.setOnClickListener(new ForgotPasswordNavigationListener(this, alertDialog, DEFAULT_OTP_MODE));
            refreshButton.setOnClickListener(new ForgotPasswordNavigationListener(this, alertDialog, 1));

            alertDialog.show();
        }
    }

    @Override
    public final void onOtpSent(){
        Toast.makeText(this, "OTP sent Successfully", Toast.LENGTH_LONG).show();
        //move to OTP screen
        Intent intent = new Intent(this, OTPScreen.class);
        // The email is trimmed so the OTP screen gets the same address the request was sent for,
        // without stray whitespace.
        intent.putExtra("emailFromForgotPassword", emailField.getText().toString().trim());
        startActivity(intent);
    }

    @Override
    public final void showMessage(String message){
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }
}
