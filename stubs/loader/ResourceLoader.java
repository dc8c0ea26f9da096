// Stand-in for Glide internals (compile-only): ResourceLoader.
package loader;

import android.content.res.Resources;

public class ResourceLoader implements ModelLoader {
    public ResourceLoader(Resources resources, ModelLoader uriLoader) {
    }
}
