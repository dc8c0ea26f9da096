// Stand-in for Firebase In-App Messaging Logging.
package common;

import android.util.Log;

public final class LogHelper {
    public static void debug(String message) {
        Log.d("FIAM.Display", message);
    }

    public static void info(String message) {
        Log.i("FIAM.Headless", message);
    }
}
