// Stand-in for media-compat MediaMetadataCompat.
package android.support.v4.media;

import android.os.Parcel;

public class MediaMetadataCompat {
    public MediaMetadataCompat(Parcel in) {
    }
}
