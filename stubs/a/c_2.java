// Stand-in for ICustomTabsService.Stub.Proxy: calls go through the remote binder y.
package a;

import android.os.IBinder;
import android.support.customtabs.ICustomTabsService;

public class c_2 implements ICustomTabsService {
    public final IBinder y;

    public c_2(IBinder binder) {
        y = binder;
    }

    @Override
    public IBinder asBinder() {
        return y;
    }
}
