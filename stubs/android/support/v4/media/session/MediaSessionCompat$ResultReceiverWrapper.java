// Stand-in for media-compat MediaSessionCompat.ResultReceiverWrapper.
package android.support.v4.media.session;

import android.os.Parcel;

public class MediaSessionCompat$ResultReceiverWrapper {
    /**
     * Ignores the parcel, unlike media-compat, which reads the wrapped ResultReceiver from it.
     */
    public MediaSessionCompat$ResultReceiverWrapper(Parcel in) {
    }
}
