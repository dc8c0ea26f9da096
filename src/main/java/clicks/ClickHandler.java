package clicks;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

import tech.lantaren.wikibedtimestories.View.NewDesign_3_0.Activities.Story_Detail_View;
import tech.lantaren.wikibedtimestories.View.SearchFragment;

/**
 * Click listener of the story screens: kind 4 is the detail screen's back button, 5 and 6 the search
 * bar of the category and Play tabs (it opens the search screen), 7 a tap on the search box (it
 * brings up the keyboard).
 */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    /**
     * target's class follows kind: the detail screen for 4, SearchFragment for 7, a Fragment for
     * any other kind.
     */
    public ClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 4:
                ((Story_Detail_View) target).onBackPressed();
                return;
            case 7:
                ((InputMethodManager) ((SearchFragment) target).getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
                return;
            // Any kind other than 4 and 7 opens search, so 5 and 6 share this path.
            default: {
                Fragment fragment = (Fragment) target;
                fragment.S(new Intent(fragment.k(), SearchFragment.class));
            }
        }
    }
}
