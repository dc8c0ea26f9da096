// Stand-in for Glide internals (compile-only): a pooled MessageDigest holder.
package digest;

import java.security.MessageDigest;

public class DigestContainer {
    public DigestContainer(MessageDigest digest) {
    }
}
