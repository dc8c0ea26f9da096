// Stand-in for Glide internals (compile-only): UriLoader.LocalUriFetcherFactory.
package loader;

import android.net.Uri;
import fetch.DataFetcher;

public interface LocalUriFactory {
    DataFetcher openContentUri(Uri uri);
}
