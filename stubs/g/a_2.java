// Stand-in for CustomTabsClient.getPackageName: no browser offers Custom Tabs here.
package g;

import android.content.Context;

public final class a_2 {
    public static String l(Context context) {
        return null;
    }
}
