// Stand-in for gRPC SubchannelStateListener.
package rpc;

public interface StateListener {
    void onStateChange(StateInfo stateInfo);
}
