// Stand-in for AppCompat ActionMenuPresenter (compile-only).
package androidx.appcompat.widget;

import menu.MenuBuilder;
import menu.MenuPresenterCallback;

public class n_2 {
    public MenuBuilder A;
    public MenuPresenterCallback C;
    public int W;

    public boolean f() {
        return false;
    }
}
