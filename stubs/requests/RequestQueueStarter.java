// Stand-in for Volley's queue dispatcher: the queue sends each request as it is added, so start() has nothing to start.
package requests;

public class RequestQueueStarter {
    public void start() {
    }
}
