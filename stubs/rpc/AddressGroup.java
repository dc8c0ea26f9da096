// Stand-in for gRPC EquivalentAddressGroup: addresses with attributes.
package rpc;

import java.util.List;

public class AddressGroup {
    public final List addresses;
    public final Attrs attrs;

    public AddressGroup(List addresses, Attrs attrs) {
        this.addresses = addresses;
        this.attrs = attrs;
    }
}
