// Stand-in for media-compat MediaSessionCompat.QueueItem.
package android.support.v4.media.session;

import android.os.Parcel;

public class MediaSessionCompat$QueueItem {
    /**
     * Ignores the parcel, unlike media-compat, which reads the item's description and queue id
     * from it.
     */
    public MediaSessionCompat$QueueItem(Parcel in) {
    }
}
