// Stand-in for Play's AppUpdateService client; there is no store to bind to, so service stays null.
package update;

import updateservice.AppUpdateService;

public class InAppUpdateManager {
    public static final Log logger = new Log();
    public AppUpdateService service;

    public static class Log {
        public void info(String format, Object... args) {
            android.util.Log.i("AppUpdateService", String.format(format, args));
        }

        public void error(String format, Object... args) {
            android.util.Log.e("AppUpdateService", String.format(format, args));
        }
    }
}
