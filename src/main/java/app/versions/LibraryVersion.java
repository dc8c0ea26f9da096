/*
 * An immutable pair of a library name and its version string. Null is rejected for either part.
 * Equality and hashing use both fields, so equal pairs collapse to one entry in a hash set such as
 * the one VersionSummary joins.
 */
package app.versions;

public final class LibraryVersion {
    public final String libraryName;
    public final String version;

    /**
     * libraryName is checked before version, so when both are null the exception names
     * libraryName.
     */
    public LibraryVersion(String libraryName, String version) {
        if (libraryName != null) {
            this.libraryName = libraryName;
            if (version != null) {
                this.version = version;
                return;
            }
            throw new NullPointerException("Null version");
        }
        throw new NullPointerException("Null libraryName");
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LibraryVersion)) {
            return false;
        }
        LibraryVersion libraryVersion = (LibraryVersion) obj;
        // Both fields are known to be non-null from the constructor, so equals can be called on
        // them without a null guard.
        if (!this.libraryName.equals(libraryVersion.libraryName) || !this.version.equals(libraryVersion.version)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The name hash is mixed with the constant before the version hash is XORed in, so
        // swapping name and version usually gives a different hash. Equal objects always get equal
        // hashes, because only the two compared fields feed in.
        return ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("LibraryVersion{libraryName=");
        stringBuilder.append(this.libraryName);
        stringBuilder.append(", version=");
        // The version and the closing brace are appended by a helper that takes the builder.
        return android.support.v4.media.b_2.v(stringBuilder, this.version, "}");
    }
}
