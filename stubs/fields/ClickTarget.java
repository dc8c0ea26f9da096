// Stand-in for a Material end-icon click target (compile-only).
package fields;

public interface ClickTarget {
    void handleClick();
}
