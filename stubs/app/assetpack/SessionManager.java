// Stand-in for Play Core asset packs' extraction sessions, by session id.
package app.assetpack;

import android.os.Bundle;
import java.util.HashMap;

public class SessionManager {
    public final HashMap sessions = new HashMap();

    public static String keySuffix(Bundle bundle) {
        return "";
    }
}
