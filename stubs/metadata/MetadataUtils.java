// Stand-in for Facebook's Utility.getMetadataApplicationId (compile-only).
package metadata;

import android.content.Context;

public class MetadataUtils {
    /**
     * Always null here; Facebook's reads the app ID from manifest metadata.
     */
    public static String getApplicationId(Context context) {
        return null;
    }
}
