/*
 * Sends the user from the guest prompt to an account screen: index 0 opens LoginScreen and any
 * other index opens SignUpScreen. The activity is reached through the parent
 * PlaybackButtonListener's audio field.
 */
package app.playback;

import android.content.Intent;
import android.view.View;

import tech.lantaren.wikibedtimestories.View.AuthenticationView.LoginScreen;
import tech.lantaren.wikibedtimestories.View.AuthenticationView.SignUpScreen;

public final class AuthNavigationListener implements View.OnClickListener {
    public final int index;
    public final PlaybackButtonListener parent;

    public AuthNavigationListener(PlaybackButtonListener playbackButtonListener, int index) {
        this.index = index;
        this.parent = playbackButtonListener;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0: {
                parent.audio.startActivity(new Intent(parent.audio, LoginScreen.class));
                // Finishing right after startActivity takes the player off the back stack, so
                // pressing back from the account screen does not return to it.
                parent.audio.finish();
                return;
            }
            default: {
                parent.audio.startActivity(new Intent(parent.audio, SignUpScreen.class));
                parent.audio.finish();
                return;
            }
        }
    }
}
