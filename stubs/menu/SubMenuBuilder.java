// Stand-in for AppCompat SubMenuBuilder (compile-only): item is the menu item it opens from.
package menu;

/**
 * Inherits getRootMenu() returning itself; AppCompat's SubMenuBuilder returns its parent's root.
 */
public class SubMenuBuilder extends MenuBuilder {
    public Item item;

    public static class Item {
        public int itemId;
    }
}
