// Stand-in for the Graph request callback that hands the answer to a GraphJSONObjectCallback.
package k3;

public class GraphRequestCallback {
    public final int kind;
    public final GraphRequest.GraphJSONObjectCallback callback;

    public GraphRequestCallback(int kind, GraphRequest.GraphJSONObjectCallback callback) {
        this.kind = kind;
        this.callback = callback;
    }
}
