// Stand-in for Glide internals (compile-only): LocalUriFetcher.
package fetch;

import android.content.ContentResolver;
import android.net.Uri;

public class LocalUriFetcher implements DataFetcher {
    public LocalUriFetcher(ContentResolver resolver, Uri uri, int kind) {
    }
}
