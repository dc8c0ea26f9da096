// Stand-in for Material R.styleable arrays (compile-only).
package styles;

public class Styleables {
    public static final int[] calendar = {};
}
