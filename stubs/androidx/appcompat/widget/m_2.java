// Stand-in for an AppCompat widget SavedState (compile-only): made by the parcelable creator.
package androidx.appcompat.widget;

import android.os.Parcel;

public class m_2 {
    public m_2(Parcel in) {
    }
}
