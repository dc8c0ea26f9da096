// Stand-in for the measurement dynamite service (compile-only).
package remote;

import android.os.RemoteException;

public class RemoteService {
    public String getDescription() throws RemoteException {
        return null;
    }
}
