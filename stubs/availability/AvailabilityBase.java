// Stand-in for GoogleApiAvailabilityLight (compile-only).
package availability;

import android.content.Context;

public class AvailabilityBase {
    public int check(Context context, int minVersion) {
        // Always 0 here, ignoring both arguments, unlike the library, which checks the device's
        // Google Play services.
        return 0;
    }
}
