/*
 * Keeps one shared INSTANCE, built in the static block, of a matcher whose toString returns its
 * fixed description.
 */
package app.util2;

/**
 * A matcher for whitespace characters.
 */
public  final class WhitespaceMatcher extends DescribedObject {

    public static final WhitespaceMatcher INSTANCE;

    public WhitespaceMatcher() {
        super("CharMatcher.whitespace()");
    }

    static {
        INSTANCE = new WhitespaceMatcher();
    }

}
