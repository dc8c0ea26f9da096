// Stand-in for the Custom Tabs service AIDL interface.
package android.support.customtabs;

import android.os.IInterface;

public interface ICustomTabsService extends IInterface {
}
