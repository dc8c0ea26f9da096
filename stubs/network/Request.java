// Stand-in for Volley's Request internals seen by ExecutorDelivery (compile-only).
package network;

public class Request {
    public final Object lock = new Object();
    public boolean responseDelivered;

    public void addMarker(String tag) {
    }
}
