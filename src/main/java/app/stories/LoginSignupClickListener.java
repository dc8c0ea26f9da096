/*
 * Starts the login screen for index 0 and the sign-up screen for any other index, using the
 * adapter context reached through the dispatcher's host.
 */
package app.stories;

import android.content.Intent;
import android.view.View;

import tech.lantaren.wikibedtimestories.View.AuthenticationView.LoginScreen;
import tech.lantaren.wikibedtimestories.View.AuthenticationView.SignUpScreen;

public final class LoginSignupClickListener implements View.OnClickListener {

    /**
     * Only ClickDispatcher kind 1 creates these listeners, and for that kind host is still the
     * StoryListAdapter set in the constructor, so the cast holds.
     */
    public final ClickDispatcher handler;
    public final int index;

    public LoginSignupClickListener(ClickDispatcher handler, int index) {
        this.index = index;
        this.handler = handler;
    }
    @Override
    public void onClick(View view) {
        switch (index){
            case 0:{
                // The context comes from the adapter held in host, not from the clicked view.
                Intent intent = new Intent(((StoryListAdapter)handler.host).context, LoginScreen.class);
                ((StoryListAdapter)handler.host).context.startActivity(intent);
                return;
            }
            default:{
                Intent intent = new Intent(((StoryListAdapter)handler.host).context, SignUpScreen.class);
                ((StoryListAdapter)handler.host).context.startActivity(intent);
                return;
            }
        }

    }
}
