// Stand-in for media-compat ParcelableVolumeInfo.
package android.support.v4.media.session;

import android.os.Parcel;

public class ParcelableVolumeInfo {
    public ParcelableVolumeInfo(Parcel in) {
    }
}
