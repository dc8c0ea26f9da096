// Stand-in for Play Core's binder-to-interface converter (compile-only).
package d8;

import android.os.IBinder;

public interface d_2 {
    Object c(IBinder binder);
}
