// Stand-in for media-compat PlaybackStateCompat.
package android.support.v4.media.session;

import android.os.Parcel;

public class PlaybackStateCompat {
    public PlaybackStateCompat(Parcel in) {
    }
}
