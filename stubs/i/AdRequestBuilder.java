// Stand-in for the AdRequest.Builder (its kind tag is kept, nothing else is configured).
package i;

public class AdRequestBuilder {
    public final int kind;

    public AdRequestBuilder(int kind) {
        this.kind = kind;
    }
}
