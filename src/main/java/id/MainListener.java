/*
 * Switches screens from the bottom navigation and reacts to the result of the update check. A
 * selected item builds a fresh fragment for its id, and a transaction on the activity's fragment
 * manager puts it in place. The update result is cast to UpdateInfo, and only availability 2
 * starts the flow.
 */
package id;

import android.content.IntentSender;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.BackStackRecord;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.screens.CategoryFragment;
import app.screens.PlayFragment;
import app.screens.ProfileFragment;
import app.screens.StoriesFragment;
import tasks.SuccessListener;
import tech.lantaren.wikibedtimestories.R;
import tech.lantaren.wikibedtimestories.View.NewDesign_3_0.MainFragmentController;
import updates.UpdateInfo;
import updates.UpdateManager;

/**
 * Listener of the main screen: a bottom-navigation item shows its screen in the fragment
 * container, and the update check started in onCreate starts the update flow (request code 100)
 * when the store has a newer version (availability 2).
 */
public final class MainListener implements BottomNavigationView.OnItemSelectedListener, SuccessListener {
    public final MainFragmentController activity;

    public MainListener(MainFragmentController activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // A new fragment is built on every selection, so the shown screen starts from its initial
        // state each time.
        Fragment fragment;
        int id = item.getItemId();
        if (id == R.id.nav_category_new) {
            fragment = new CategoryFragment();
        } else if (id == R.id.nav_play_new) {
            fragment = new PlayFragment();
        } else if (id == R.id.nav_profile_new) {
            fragment = new ProfileFragment();
        } else {
            fragment = new StoriesFragment();
        }
        BackStackRecord ft = new BackStackRecord(activity.o());
        ft.j(fragment);
        ft.d(false);
        // Returning true lets the navigation bar show the item as selected.
        return true;
    }

    @Override
    public void onSuccess(Object result) {
        UpdateInfo updateInfo = (UpdateInfo) result;
        if (updateInfo.availability == 2) {
            try {
                UpdateManager.startUpdate(updateInfo, activity);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    }
}
