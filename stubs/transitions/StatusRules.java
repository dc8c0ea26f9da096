// Stand-in for Play Core's allowed asset-pack status changes.
package transitions;

public final class StatusRules {
    public static boolean canTransition(int from, int to) {
        return false;
    }
}
