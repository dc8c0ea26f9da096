// Stand-in for Google datatransport EventInternal.
package transport;

public class EventPayload {
}
