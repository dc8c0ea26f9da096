// Stand-in for gRPC LoadBalancer.Subchannel.
package rpc;

public interface ChannelHandle {
    AddressGroup getAddresses();

    void requestConnection();
}
