// Stand-in for gRPC Attributes.
package rpc;

public class Attrs {
    public static final Attrs EMPTY = new Attrs();
}
