// Stand-in for the value of a NamedEntry.
package values;

public class EntryValue {
}
