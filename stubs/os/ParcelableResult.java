// Stand-in for support ResultReceiver.
package os;

import android.os.Parcel;

public class ParcelableResult {
    public ParcelableResult(Parcel in) {
    }
}
