// Stand-in for an AndroidX activity Runnable (compile-only).
package androidx.activity;

public class e_2 implements Runnable {
    public e_2(int kind, Object target) {
    }

    @Override
    public void run() {
    }
}
