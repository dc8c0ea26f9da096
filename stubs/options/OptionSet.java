// Stand-in for the options of a CombinedValue.
package options;

public class OptionSet {
}
