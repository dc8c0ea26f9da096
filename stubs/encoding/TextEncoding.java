// Stand-in for Guava BaseEncoding.
package encoding;

import android.util.Base64;

public class TextEncoding {
    public static final TextEncoding BASE64 = new TextEncoding();

    public String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
