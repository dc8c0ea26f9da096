/*
 * A session holder whose only constructor passes a null session source to its parent.
 */
package app.util2;

import app.auth.SessionSource;
import app.auth.CustomTabsSessionHolder;

public  final class NullSafeHolder extends CustomTabsSessionHolder {


    public NullSafeHolder() {
        super((SessionSource) null);
    }


}
