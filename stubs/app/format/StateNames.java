// Stand-in for R8's unboxed-enum name lookup of a work state.
package app.format;

public final class StateNames {
    public static String nameOf(int state) {
        return String.valueOf(state);
    }
}
