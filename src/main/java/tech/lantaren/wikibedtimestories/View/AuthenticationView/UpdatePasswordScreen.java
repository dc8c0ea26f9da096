/*
 * Lets the user type a new password and its confirmation, each field with its own show-or-hide
 * toggle, and submit them. Back and confirm share UpdatePasswordClickListener with modes 0 and 1.
 * The two visibility toggles get indexes 0 and 1, matching the passwordVisible and
 * confirmPasswordVisible flags, and a tap on the screen background goes to ClickDispatcher with
 * code 9. The public fields let those listeners, given only this activity, reach the fields, the
 * button, the flags, the loading holder and the endpoint config. If no network is active at
 * creation, a no-internet dialog with back and refresh actions is shown.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.auth.TaggedHolder;
import listeners.UpdatePasswordClickListener;
import listeners.UpdatePasswordNavigationListener;
import app.auth.listeners.UpdatePasswordVisibilityToggle;
import app.util.ClickDispatcher;

import com.google.android.gms.internal.ads.em0;

import tech.lantaren.wikibedtimestories.R;

public class UpdatePasswordScreen extends AppCompatActivity {
    public boolean passwordVisible;
    public boolean confirmPasswordVisible;
    public EditText passwordField;
    public EditText confirmPasswordField;
    public RelativeLayout backLayout;
    public Button confirmButton;
    /**
     * Both objects are built at field initialisation, the holder with this activity and the config
     * with 10, so they exist before onCreate.
     */
    public final TaggedHolder loadingDialog = new TaggedHolder(this);
    public final EndpointConfig endpoints = new EndpointConfig(10);
    public static final int DEFAULT_STATE = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_password_screen);
        // Hides the navigation bar; a swipe brings it back only briefly.
        getWindow().getDecorView().setSystemUiVisibility( View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        confirmButton = findViewById(R.id.Confirm_UpdatePassword_button);
        passwordField = findViewById(R.id.edit_password);
        confirmPasswordField = findViewById(R.id.confirm_edit_password);
        backLayout = findViewById(R.id.back_btn_ToOTP);

        RelativeLayout updPasswordScreen = findViewById(R.id.UpdatePassworsScreen);
        updPasswordScreen.setOnClickListener(new ClickDispatcher(9, this));
        backLayout.setOnClickListener(new UpdatePasswordClickListener(this, 0));

        // Touch listeners with index 0 for the password and 1 for the confirmation, one for each
        // visibility flag.
        passwordField.setOnTouchListener(new UpdatePasswordVisibilityToggle(this, 0));
        confirmPasswordField.setOnTouchListener(new UpdatePasswordVisibilityToggle(this, 1));

        confirmButton.setOnClickListener(new UpdatePasswordClickListener(this, 1));

        //Internet check
        ConnectivityManager connectivityManager = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        // Offline means no active network at all (null) or a network that is not yet connected.
        if (activeNetInfo == null || !activeNetInfo.isConnected()) {
            Toast.makeText(this, "INTERNET IS NOT AVAILABLE", Toast.LENGTH_SHORT).show();
            em0 builder = new em0(this, R.style.AlertDialogTheme);
            View viewSetupNoInternet = LayoutInflater.from(this).inflate(R.layout.activity_no_internet, (ViewGroup) null);
            builder.q(viewSetupNoInternet);
            // This local backLayout shadows the field, which still refers to the screen's back
            // button.
            RelativeLayout backLayout = viewSetupNoInternet.findViewById(R.id.back_);
            ImageButton refreshButton = viewSetupNoInternet.findViewById(R.id.refresh_button);
            AlertDialog noInternetDialog = builder.h();
            backLayout.setOnClickListener( new UpdatePasswordNavigationListener(this, noInternetDialog, 0));
            refreshButton.setOnClickListener( new UpdatePasswordNavigationListener(this, noInternetDialog, 1));

            noInternetDialog.show();
        }
    }
}
