// Stand-in for AndroidX ContextCompat's lock (compile-only).
package compat;

public class ContextCompatHolder {
    public static final Object lock = new Object();
}
