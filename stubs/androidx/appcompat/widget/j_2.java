// Stand-in for the resolution-dialog handler wrapper of Play services (compile-only).
package androidx.appcompat.widget;

public class j_2 {
    public Object A;
}
