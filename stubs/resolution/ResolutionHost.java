// Stand-in for the error-resolution host of Play services (compile-only).
package resolution;

import android.os.Handler;

import java.util.concurrent.atomic.AtomicReference;

public class ResolutionHost {
    public final AtomicReference<Object> pendingResult = new AtomicReference<>();
    public ResolutionHost manager;
    public Handler handler;
}
