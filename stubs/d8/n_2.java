// Stand-in for the IAppUpdateService proxy (compile-only).
package d8;

import android.os.IBinder;

public class n_2 implements p_2 {
    public final IBinder binder;

    public n_2(IBinder binder) {
        this.binder = binder;
    }
}
