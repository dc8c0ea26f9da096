// Stand-in for Volley's RequestQueue singleton under another name: getInstance(ctx).add(req).
package network;

public class RequestQueueHolder extends RequestQueueProvider {
}
