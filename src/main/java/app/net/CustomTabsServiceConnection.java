/*
 * Turns a bound Custom Tabs service into a CustomTabsClient. When the system delivers the binder,
 * it resolves an ICustomTabsService from it. It then builds a new client from this connection, the
 * service, the component name and the stored context, and passes that client to the subclass's
 * onCustomTabsConnected. The context must be set before the service connects, or the callback
 * throws.
 */
package app.net;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.support.customtabs.ICustomTabsService;

import a.c_2;

import app.auth.CustomTabsClient;

public abstract class CustomTabsServiceConnection implements ServiceConnection {
    /**
     * Must be assigned before binding; while it is null, onServiceConnected throws instead of
     * creating a client.
     */
    public Context context;

    public abstract void onCustomTabsConnected(ComponentName componentName, CustomTabsClient client);

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        ICustomTabsService iCustomTabsService;
        if (this.context != null) {
            // A null binder still produces a client, just one holding a null service.
            if (iBinder == null) {
                iCustomTabsService = null;
            } else {
                // Uses the in-process implementation when the binder lives in this process;
                // otherwise the raw binder is wrapped in c_2 so calls cross the process boundary.
                IInterface iInterface = iBinder.queryLocalInterface("android.support.customtabs.ICustomTabsService");
                if (iInterface != null && iInterface instanceof ICustomTabsService) {
                    iCustomTabsService = (ICustomTabsService) iInterface;
                } else {
                    iCustomTabsService = new c_2(iBinder);
                }
            }
            onCustomTabsConnected(componentName, new CustomTabsClient(this, iCustomTabsService, componentName, this.context));
            return;
        }
        throw new IllegalStateException("Custom Tabs Service connected before an applicationcontext has been provided.");
    }
}
