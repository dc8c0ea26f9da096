/*
 * Handles clicks for StoriesFragment. Index 0 opens the SearchFragment activity. Index 1 and any
 * other index show the fragment's loading dialog, schedule a DelayedAction two seconds later (code
 * 7 or 8), and show a long toast right away.
 */
package app.screens;

import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import tasks.DelayedAction;

import tech.lantaren.wikibedtimestories.View.SearchFragment;

public final class SearchClickListener implements View.OnClickListener {
    public final int index;
    public final StoriesFragment fragment;

    public SearchClickListener(StoriesFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (this.index) {
            case 0: {
                // Any exception from starting the activity, such as ActivityNotFoundException, is
                // logged under "exceptionSearch" and swallowed, so the click then does nothing
                // visible.
                try {
                    Intent intent = new Intent(fragment.m(), SearchFragment.class);
                    fragment.startActivity(intent);
                } catch (Exception e) {
                    Log.d("exceptionSearch", String.valueOf(e));
                }

                return;
            }
            case 1: {
                fragment.loadingDialog.showProgressDialog();
                // The Handler uses the clicking thread's looper. The toast appears at once, while
                // the delayed action runs 2000 ms later.
                new Handler().postDelayed(new DelayedAction(7, this), 2000L);
                Toast.makeText(fragment.k(), "Please wait for a few seconds while the screen is being recreated. ", Toast.LENGTH_LONG).show();
                return;
            }
            default: {
                fragment.loadingDialog.showProgressDialog();
                new Handler().postDelayed(new DelayedAction(8, this), 2000L);
                Toast.makeText(fragment.k(), "Wait For some Seconds to Recreate the Screen", Toast.LENGTH_LONG).show();
            }
        }
    }
}
