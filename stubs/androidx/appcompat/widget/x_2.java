// Stand-in for Google datatransport EventInternal.Builder.
package androidx.appcompat.widget;

import transport.EncodedPayload;
import transport.EventPayload;

public class x_2 {
    public Object b, f;
    public long d, e;

    public x_2(int kind) {
    }

    /**
     * Ignored here, unlike the library's builder, which stores the name.
     */
    public final void k(String transportName) {
    }

    public final void i(EncodedPayload payload) {
    }

    public final EventPayload c() {
        return new EventPayload();
    }
}
