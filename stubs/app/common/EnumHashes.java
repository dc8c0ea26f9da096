// Stand-in for R8's unboxed-enum hash of a work state.
package app.common;

public final class EnumHashes {
    public static int hashOf(int state) {
        return state;
    }
}
