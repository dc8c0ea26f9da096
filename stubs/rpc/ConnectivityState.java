// Stand-in for gRPC ConnectivityState.
package rpc;

public enum ConnectivityState {
    CONNECTING, IDLE, TRANSIENT_FAILURE
}
