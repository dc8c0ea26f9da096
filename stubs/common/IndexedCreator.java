// Stand-in for the SafeParcelable creator (compile-only).
package common;

import android.os.Parcel;
import android.os.Parcelable;

public class IndexedCreator implements Parcelable.Creator {
    public IndexedCreator(int kind) {
    }

    @Override
    public Object createFromParcel(Parcel in) {
        // This gives null, while a real creator builds the object.
        return null;
    }

    @Override
    public Object[] newArray(int size) {
        return null;
    }
}
