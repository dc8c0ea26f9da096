// Stand-in for the source set of a CombinedValue.
package sources;

public class SourceSet {
}
