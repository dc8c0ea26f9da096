// Stand-in for a library Pair.
package data;

public class DependencyPair {
    public Object first, second;
}
