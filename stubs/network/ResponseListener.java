// Stand-in for Volley's Response.Listener under another name (listeners.ResponseListener).
package network;

public interface ResponseListener extends listeners.ResponseListener {
}
