// Stand-in for the value TypedHolder kind 13 builds from a source set and options.
package combined;

import options.OptionSet;
import sources.SourceSet;

public class CombinedValue {
    public final SourceSet sources;
    public final OptionSet options;

    public CombinedValue(SourceSet sources, OptionSet options) {
        this.sources = sources;
        this.options = options;
    }
}
