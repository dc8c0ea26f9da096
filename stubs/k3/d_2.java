// Stand-in for the Graph request callback that hands the answer to a GraphJSONObjectCallback.
package k3;

public class d_2 {
    public final int kind;
    public final h0_2.GraphJSONObjectCallback callback;

    public d_2(int kind, h0_2.GraphJSONObjectCallback callback) {
        this.kind = kind;
        this.callback = callback;
    }
}
