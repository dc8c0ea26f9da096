// Stand-in for the ContextCompat lock object (compile-only).
package compat;

public class CompatLock {
    public static final Object LOCK = new Object();
}
