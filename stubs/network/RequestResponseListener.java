// Stand-in for Volley's Response.Listener under another name (listeners.ResponseListener).
package network;

public interface RequestResponseListener extends listeners.ResponseListener {
}
