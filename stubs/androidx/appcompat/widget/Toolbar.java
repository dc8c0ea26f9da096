// Stand-in for AppCompat Toolbar (compile-only): y is its menu view with the presenter R, h0 the menu-host listeners A.
package androidx.appcompat.widget;

public class Toolbar {
    public MenuView y;
    public MenuHost h0;

    public static class MenuView {
        public n_2 R;
    }

    public static class MenuHost {
        public Object A;
    }
}
