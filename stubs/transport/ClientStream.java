// Stand-in for gRPC's OkHttp client stream.
package transport;

public class ClientStream {
    public static class Method {
        public String name;
    }

    public Method method;
    public boolean queryPayload;
    public StreamState state;
}
