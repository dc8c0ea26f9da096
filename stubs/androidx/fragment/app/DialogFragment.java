// Stand-in for AndroidX DialogFragment: a Fragment that shows the dialog of onCreateDialog while it is started.
package androidx.fragment.app;

import android.app.Dialog;
import android.os.Bundle;

public class DialogFragment extends Fragment {
    // cancelable
    public boolean y0 = true;
    // the dialog, made on the first start
    public Dialog D0;

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(getActivity());
    }

    public void setCancelable(boolean cancelable) {
        y0 = cancelable;
        if (D0 != null) {
            D0.setCancelable(cancelable);
        }
    }

    // show
    public void W(FragmentManager fragmentManager, String tag) {
        fragmentManager.manager.beginTransaction().add(this, tag).commit();
    }

    public void show(FragmentManager fragmentManager, String tag) {
        W(fragmentManager, tag);
    }

    public void dismiss() {
        if (D0 != null) {
            D0.dismiss();
        }
        if (isAdded()) {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (D0 == null) {
            // The library makes the dialog while building the view and passes the saved state;
            // here it waits for onStart and gets null.
            D0 = onCreateDialog(null);
            D0.setCancelable(y0);
        }
        D0.show();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (D0 != null) {
            D0.hide();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (D0 != null) {
            D0.dismiss();
        }
    }
}
