// Stand-in for gRPC's round-robin LoadBalancer.
package balancer;

import java.util.HashMap;
import rpc.ChannelHandle;

public class Balancer {
    public interface Helper {
        void refresh();
    }

    public final HashMap channels = new HashMap();
    public Helper helper;

    public static StateRef stateRefOf(ChannelHandle channel) {
        // Always null here; gRPC returns the subchannel's stored ref.
        return null;
    }

    public void updateBalancingState() {
    }
}
