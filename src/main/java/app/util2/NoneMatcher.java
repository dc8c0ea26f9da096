package app.util2;

/**
 * A matcher that matches no characters.
 */
public final class NoneMatcher extends DescribedObject {
    public static final NoneMatcher INSTANCE;

    static {
        INSTANCE = new NoneMatcher();
    }

    public NoneMatcher() {
        // toString of every instance returns exactly this fixed text.
        super("CharMatcher.none()");
    }

}
