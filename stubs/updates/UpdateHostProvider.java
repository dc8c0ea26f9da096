// Stand-in for the in-app update component holder (AppUpdateManagerFactory's cached component).
package updates;

import androidx.appcompat.widget.c4_2;

public class UpdateHostProvider {
    public static c4_2 instance;
}
