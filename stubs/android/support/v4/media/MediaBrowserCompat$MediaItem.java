// Stand-in for media-compat MediaBrowserCompat.MediaItem.
package android.support.v4.media;

import android.os.Parcel;

public class MediaBrowserCompat$MediaItem {
    /**
     * Ignores the parcel, unlike media-compat, which reads the item's flags and description from
     * it.
     */
    public MediaBrowserCompat$MediaItem(Parcel in) {
    }
}
