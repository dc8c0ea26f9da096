// Stand-in for an ads helper (compile-only).
package adutil;

public class AdHelper {
}
