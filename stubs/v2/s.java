// Stand-in for Glide internals (compile-only): MediaStore model loader.
package v2;

import android.content.Context;

public class s implements ModelLoader {
    public s(Context context, int kind) {
    }
}
