// Stand-in for AppCompat MenuBuilder.Callback (compile-only).
package menu;

import android.view.MenuItem;

public interface MenuBuilderCallback {
    boolean onMenuItemSelected(MenuBuilder menu, MenuItem item);

    void onMenuItemsChanged(MenuBuilder menu);
}
