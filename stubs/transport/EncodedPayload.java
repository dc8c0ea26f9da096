// Stand-in for Google datatransport EncodedPayload.
package transport;

import events.Encoding;

/**
 * No null checks, unlike datatransport.
 */
public class EncodedPayload {
    public final Encoding encoding;
    public final byte[] bytes;

    public EncodedPayload(Encoding encoding, byte[] bytes) {
        this.encoding = encoding;
        this.bytes = bytes;
    }
}
