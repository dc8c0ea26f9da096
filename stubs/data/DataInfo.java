// Stand-in for Glide internals (compile-only): the data a loader inspects.
package data;

public class DataInfo {
    public int size;
    public boolean loadable;
}
