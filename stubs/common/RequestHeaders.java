// Stand-in for gRPC Metadata.
package common;

public class RequestHeaders {
}
