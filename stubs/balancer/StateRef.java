// Stand-in for gRPC's Ref holder of a subchannel's state.
package balancer;

public class StateRef {
    public Object value;
}
