/*
 * Pairs a required non-null tag with a value that may be null.
 */
package app.auth;

public final class TagAndValue {
    public final String tag;
    public final String value;

    public TagAndValue(String tag, String value) {
        checks.Check.checkNotNullParameter(tag, "tag");
        this.tag = tag;
        this.value = value;
    }
}
