// Stand-in for the AdRequest.Builder (its kind tag is kept, nothing else is configured).
package i;

public class h_2 {
    public final int kind;

    public h_2(int kind) {
        this.kind = kind;
    }
}
