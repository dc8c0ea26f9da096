// Stand-in for R8's unboxed-enum ordinal lookup.
package ordinals;

public final class EnumOrdinals {
    public static int ordinalOf(int value) {
        return value;
    }
}
