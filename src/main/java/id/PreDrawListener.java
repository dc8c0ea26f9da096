package id;

import android.view.View;
import android.view.ViewTreeObserver;

import tech.lantaren.wikibedtimestories.View.NewDesign_3_0.MainFragmentController;

/**
 * Holds the first frame (and so the splash) until the main screen has set itself up, then removes
 * itself.
 */
public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final MainFragmentController activity;
    public final View content;

    public PreDrawListener(MainFragmentController activity, View content) {
        this.activity = activity;
        this.content = content;
    }

    @Override
    public boolean onPreDraw() {
        if (!activity.initialized) {
            // Returning false cancels this frame, so the splash stays until the next pass.
            return false;
        }
        // Removed before drawing so later frames are never checked or held.
        content.getViewTreeObserver().removeOnPreDrawListener(this);
        return true;
    }
}
