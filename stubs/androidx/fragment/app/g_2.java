// Stand-in for the AndroidX fragment animation-cancel target (compile-only).
package androidx.fragment.app;

public class g_2 {
    public void b() {
    }
}
