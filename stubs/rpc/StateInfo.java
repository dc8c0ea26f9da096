// Stand-in for gRPC ConnectivityStateInfo.
package rpc;

public class StateInfo {
    public ConnectivityState state;
}
