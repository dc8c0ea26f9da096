// Stand-in for the Custom Tabs binder stub constants.
package a;

public final class d_2 {
    public static int y;
}
