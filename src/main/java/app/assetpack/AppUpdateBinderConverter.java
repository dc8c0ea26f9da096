/*
 * Converts a binder into the app update service interface. Null stays null, and a binder whose
 * local interface already implements the service is returned as that object. Any other binder is
 * wrapped in a new proxy around it. The class also acts as an identity int transform.
 */
package app.assetpack;

import android.os.IBinder;
import android.os.IInterface;

public final class AppUpdateBinderConverter implements IntTransformer, d8.d_2 {
    public static final AppUpdateBinderConverter INSTANCE = new AppUpdateBinderConverter();
    public static final AppUpdateBinderConverter BINDER_INSTANCE = new AppUpdateBinderConverter();

    /** Turns a binder into the app update service interface, using the local one when present. */
    @Override
    public Object c(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.play.core.appupdate.protocol.IAppUpdateService");
        if (queryLocalInterface instanceof d8.IAppUpdateService) {
            return (d8.IAppUpdateService) queryLocalInterface;
        }
        return new d8.IAppUpdateServiceProxy(iBinder);
    }

    @Override
    public int transform(int value) {
        // Identity: an input of 5 returns 5.
        return value;
    }
}
