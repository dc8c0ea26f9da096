package androidx.appcompat.widget;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import app.auth.listeners.CreateUserRequest;
import app.net.ApiRequestHandler;
import app.stories.StoryClickListener;
import app.stories.StoryListAdapter;
import app.util2.ResponseHandler;
import model.StoryDetail;
import signup.SignUpListener;

import tech.lantaren.wikibedtimestories.View.AuthenticationView.SignUpScreen;
import tech.lantaren.wikibedtimestories.View.NewDesign_3_0.MainFragmentController;

/**
 * App click listener. Kind 7 is SignUpScreen's sign-up button (arg is the
 * saved FCM token), kind 12 a row's play area (arg is the row's story, owner its adapter), and every
 * other kind the back button of a "server down" dialog (arg is the dialog): it closes the dialog and
 * opens the main screen again.
 */
public final class AppClickListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;
    public final Object arg;

    public AppClickListener(Object owner, int kind, Object arg) {
        this.owner = owner;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 7: {
                SignUpScreen screen = (SignUpScreen) owner;
                // The fields are trimmed before sending, so spaces at either end are never part of
                // the name, email or password.
                String name = screen.nameField.getText().toString().trim();
                String email = screen.emailField.getText().toString().trim();
                String password = screen.passwordField.getText().toString().trim();
                // The reply (ApiRequestHandler's default kind) closes this wait dialog; an error is
                // left to ResponseHandler kind 11, which ignores it.
                screen.loadingDialog.showProgressDialog();
                // Email and password go to the reply handler too, so the reply can use the same
                // values sent here.
                ApiRequestHandler reply = new ApiRequestHandler(new SignUpListener(screen), screen, screen.loadingDialog, email, password, 7);
                // A new EndpointConfig(10) is built on every tap; its c field holds the
                // /User_Authentication URL.
                f6.Volley.p(screen).a(new CreateUserRequest((String) new android.support.v4.media.EndpointConfig(10).c, reply,
                        new ResponseHandler(11, screen), email, name, password, (String) arg, "normal", 0));
                return;
            }
            case 12:
                // The same as a tap on the playlist row: the player opens with the row's audio.
                new StoryClickListener((StoryListAdapter) owner, arg, ((StoryDetail) arg).id, 0).onClick(view);
                return;
            // Any kind besides 7 and 12 lands here, and arg must then be a Dialog.
            default: {
                Dialog dialog = (Dialog) arg;
                dialog.dismiss();
                // The dialog's context starts the main screen, so it must still be valid after
                // dismiss().
                dialog.getContext().startActivity(new Intent(dialog.getContext(), MainFragmentController.class));
            }
        }
    }
}
