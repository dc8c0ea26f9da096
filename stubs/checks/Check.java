// Stand-in for Kotlin Intrinsics / Guava and Dagger Preconditions; the other check names extend it.
package checks;

import android.content.ComponentName;
import android.content.pm.PackageManager;
import java.util.Objects;

public class Check {
    public static void paramNotNull(Object o, String name) {
        if (o == null) {
            // The message is only the name; Kotlin's also names the method.
            throw new NullPointerException(name);
        }
    }

    public static void checkParameter(Object o, String name) {
        paramNotNull(o, name);
    }

    public static void checkNotNullParameter(Object o, String name) {
        paramNotNull(o, name);
    }

    public static void checkNotNull(Object o, String name) {
        paramNotNull(o, name);
    }

    public static void checkNotNull(Object o) {
        paramNotNull(o, null);
    }

    public static void checkProvided(Object o) {
        paramNotNull(o, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static void checkState(String message, boolean ok) {
        if (!ok) {
            throw new IllegalStateException(message);
        }
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    // Enables a component of the app (a Play Core service) without killing the app.
    public static void updateComponent(PackageManager pm, ComponentName name) {
        pm.setComponentEnabledSetting(name, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
    }
}
