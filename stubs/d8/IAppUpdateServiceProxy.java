// Stand-in for the IAppUpdateService proxy (compile-only).
package d8;

import android.os.IBinder;

public class IAppUpdateServiceProxy implements IAppUpdateService {
    public final IBinder binder;

    public IAppUpdateServiceProxy(IBinder binder) {
        this.binder = binder;
    }
}
