// Stand-in for a library marker interface on TaggedHolder.
package callbacks;

public interface Callback {
}
