// Stand-in for AppCompat MenuPresenter.Callback (compile-only).
package menu;

public interface MenuPresenterCallback {
    void onMenuModeChange(MenuBuilder menu, boolean allMenusAreClosing);

    boolean onOpenSubMenu(MenuBuilder menu);
}
