// Stand-in for Glide internals (compile-only): RequestManagerTreeNode.
package fragment;

public interface FragmentNode {
}
