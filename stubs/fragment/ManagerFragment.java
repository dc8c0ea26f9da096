// Stand-in for Glide internals (compile-only): RequestManagerFragment.
package fragment;

public class ManagerFragment {
}
