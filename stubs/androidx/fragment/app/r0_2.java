// Stand-in for a media-item configuration builder inside the ads SDK (compile-only).
package androidx.fragment.app;

public class r0_2 {
    public r0_2(int kind) {
    }
}
