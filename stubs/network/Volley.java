// Stand-in for Volley under a readable name: getRequestQueue(ctx) gives a request queue.
package network;

public class Volley extends RequestQueueProvider {
}
