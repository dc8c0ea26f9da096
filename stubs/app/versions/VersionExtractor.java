// Stand-in for Firebase LibraryVersionComponent.VersionExtractor.
package app.versions;

public interface VersionExtractor {
}
