// Stand-in for an AppCompat Toolbar menu callback interface (compile-only).
package androidx.appcompat.widget;

public interface p1_2 {
    void onCloseMenu();
}
