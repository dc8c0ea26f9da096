package tasks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.auth.listeners.LoginScreenClickListener;
import app.screens.ProfileClickListener;
import app.screens.ProfileFragment;
import app.screens.SearchClickListener;
import app.util2.ResponseHandler;
import stories.MostViewedFragment;
import tech.lantaren.wikibedtimestories.View.NewDesign_3_0.MainFragmentController;

/**
 * Work posted to run a moment after a click, while a wait dialog or toast is up; kind selects it:
 * 5 leaves the login screen for the main screen, 6 logs out, 7 and 8 switch to light and night
 * mode, 9 closes the wait dialog of a page of Most viewed stories (ResponseHandler kind 14).
 */
public final class DelayedAction implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        // kind fixes the type of target; a target of another type throws ClassCastException.
        switch (kind) {
            case 5: {
                Activity screen = ((LoginScreenClickListener) target).screen;
                screen.startActivity(new Intent(screen, MainFragmentController.class));
                // Finished so Back doesn't lead to the login screen again.
                screen.finish();
                return;
            }
            case 6: {
                // Forgets the stored account, signs out of Google and Facebook and starts the main
                // screen again as a guest.
                ProfileFragment fragment = ((ProfileClickListener) target).owner;
                Activity activity = fragment.k();
                // clear() drops every key of "credentials", not only the user id.
                activity.getSharedPreferences("credentials", Context.MODE_PRIVATE).edit().clear().apply();
                fragment.signInClient.signOut();
                i4.f0_2.a().logOut();
                activity.startActivity(new Intent(activity, MainFragmentController.class));
                activity.finish();
                return;
            }
            // Kind 9's target is a ResponseHandler whose target is the MostViewedFragment.
            case 9:
                ((MostViewedFragment) ((ResponseHandler) target).target).loadingDialog.dismissDialog();
                return;
            default: {
                // 8 is the "Night" button and 7 "Light"; the stories screen reads the flag when
                // the recreated activity builds it again.
                Activity activity = ((SearchClickListener) target).fragment.k();
                // Only kind 8 stores true, so 7, and any kind not matched above, store light mode.
                activity.getSharedPreferences("MODE", Context.MODE_PRIVATE).edit().putBoolean("nightMode", kind == 8).apply();
                // Recreated so the new mode takes effect at once.
                activity.recreate();
            }
        }
    }
}
