// Stand-in for Volley's RequestQueue singleton under another name: getInstance(ctx).addToRequestQueue(req).
package requestqueue;

public class RequestQueueManager extends network.RequestQueueSingleton {
}
