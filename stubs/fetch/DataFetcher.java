// Stand-in for Glide internals (compile-only): DataFetcher.
package fetch;

public interface DataFetcher {
}
