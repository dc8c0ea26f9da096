package app.util2;

import matcher.BaseCharMatcher;

/**
 * A character matcher whose {@link #toString()} is a fixed description.
 */
public abstract class DescribedObject extends BaseCharMatcher {
    public final String description;

    public DescribedObject( String description){
        this.description = description;
    }


    /**
     * Final, so no subclass can change the text that toString returns.
     */
    @Override
    public final String toString() {
        return description;
    }
}
