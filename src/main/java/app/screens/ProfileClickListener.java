/*
 * Handles clicks for ProfileFragment, where the index picks the branch: 0 is the logout button, 1
 * the back button, 2 sign-up and 3 cancel. Index 0 shows a ProgressDialogFragment tagged
 * "pleaseWaitDialog" and schedules a DelayedAction two seconds later. Index 2 saves the owner's
 * FCM token and opens SignUpScreen. Index 1 and every other index build a StoriesFragment
 * transaction and select the stories item in the bottom navigation.
 */
package app.screens;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;

import tasks.DelayedAction;

import tech.lantaren.wikibedtimestories.R;
import tech.lantaren.wikibedtimestories.View.AuthenticationView.SignUpScreen;
import tech.lantaren.wikibedtimestories.View.NewDesign_3_0.MainFragmentController;

public final class ProfileClickListener implements View.OnClickListener {
    public final int index;
    public final ProfileFragment owner;

    public ProfileClickListener(ProfileFragment owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        switch (this.index) {
            case 0:
                ProfileFragment fragment = this.owner;
                fragment.l();
                ProgressDialogFragment progressDialog = new ProgressDialogFragment(0);
                // Kept on the owner's progressDialog field, so the fragment holds the same
                // instance that is shown.
                fragment.progressDialog = progressDialog;
                progressDialog.y0 = false;
                Dialog dialog = progressDialog.D0;
                if (dialog != null) {
                    dialog.setCancelable(false);
                }
                fragment.progressDialog.W(fragment.l(), "pleaseWaitDialog");
                // new Handler() binds to the clicking thread's looper, and DelayedAction with code
                // 6 runs there after 2000 ms.
                new Handler().postDelayed(new DelayedAction(6, this), 2000L);
                return;
            case 1:
                // Index 1 and the default branch run identical steps. The cast to
                // MainFragmentController throws ClassCastException if owner.L() returns any other
                // type.
                StoriesFragment storiesFragment = new StoriesFragment();
                FragmentManager fragmentManager = this.owner.k().o();
                BackStackRecord fragmentTransaction = new BackStackRecord(fragmentManager);
                fragmentTransaction.j(storiesFragment);
                fragmentTransaction.d(false);
                ((MainFragmentController) this.owner.L()).bottomNavigation.setSelectedItemId(R.id.nav_stories_new);
                return;
            case 2:
                SharedPreferences sf = this.owner.k().getSharedPreferences("credentials", Context.MODE_PRIVATE);
                SharedPreferences.Editor myEdit = sf.edit();
                myEdit.putString("FCM", this.owner.fcmToken);
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so SignUpScreen can already read "FCM". If fcmToken is null,
                // putString removes any stored "FCM" value.
                myEdit.apply();

                Intent register = new Intent(this.owner.k(), SignUpScreen.class);
                this.owner.startActivity(register);
                return;
            default:
                StoriesFragment storiesFragment_ = new StoriesFragment();
                FragmentManager fragmentManager_ = this.owner.k().o();
                BackStackRecord fragmentTransaction_ = new BackStackRecord(fragmentManager_);
                fragmentTransaction_.j(storiesFragment_);
                fragmentTransaction_.d(false);
                ((MainFragmentController) this.owner.L()).bottomNavigation.setSelectedItemId(R.id.nav_stories_new);
        }
    }
}
