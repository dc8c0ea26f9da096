// Stand-in for Glide internals (compile-only): DataRewinder.
package fetch;

public interface FetcherSource {
    Object rewindBuffer();
}
