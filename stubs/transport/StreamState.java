// Stand-in for gRPC's OkHttp client stream transport state.
package transport;

import common.RequestHeaders;

public class StreamState {
    public final Object lock = new Object();

    public static void writeHeaders(StreamState state, RequestHeaders headers, String path) {
    }
}
