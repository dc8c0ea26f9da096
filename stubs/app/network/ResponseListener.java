// Stand-in for Volley's Response.Listener under another name (listeners.ResponseListener).
package app.network;

public interface ResponseListener extends listeners.ResponseListener {
}
