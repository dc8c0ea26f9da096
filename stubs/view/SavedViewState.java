// Stand-in for customview AbsSavedState.
package view;

import android.os.Parcel;

public class SavedViewState {
    public SavedViewState(Parcel in) {
    }
}
