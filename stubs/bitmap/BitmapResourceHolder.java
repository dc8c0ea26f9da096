// Stand-in for Glide internals (compile-only): BitmapResource.
package bitmap;

import android.graphics.Bitmap;
import bitmappool.BitmapCache;

public class BitmapResourceHolder {
    /**
     * Keeps neither argument, unlike Glide's BitmapResource, which holds both.
     */
    public BitmapResourceHolder(Bitmap bitmap, BitmapCache pool) {
    }
}
