/*
 * Shows the no-internet layout as its own screen and attaches NoInternetClickListener in mode 0 to
 * the back layout and mode 1 to the refresh button. SearchFragment starts it when no network is
 * active.
 */
package tech.lantaren.wikibedtimestories.View;

import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import app.listeners.NoInternetClickListener;

import androidx.appcompat.app.AppCompatActivity;

import tech.lantaren.wikibedtimestories.R;

public class NoInternetActivity extends AppCompatActivity {

    public RelativeLayout backLayout;
    public ImageButton refreshButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_internet);

        backLayout = findViewById(R.id.back_);
        refreshButton = findViewById( R.id.refresh_button);

        backLayout.setOnClickListener(new NoInternetClickListener(this, 0));

        refreshButton.setOnClickListener(new NoInternetClickListener(this, 1));
    }
}
