// Stand-in for Material ViewUtils.RelativePadding (compile-only).
package padding;

public class RelativePadding {
    public RelativePadding(RelativePadding other) {
    }
}
