// Stand-in for Volley's ExecutorDelivery.ResponseDeliveryRunnable (compile-only).
package tasks;

/**
 * Unlike Volley, delivers nothing.
 */
public class DispatchRunnable implements Runnable {
    public DispatchRunnable(network.Request request, network.Response response, Object callback, int a, int b) {
    }

    @Override
    public void run() {
    }
}
