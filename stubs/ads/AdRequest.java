// Stand-in for an AdRequest built from its builder.
package ads;

public class AdRequest {
    public final i.h_2 builder;

    public AdRequest(i.h_2 builder) {
        this.builder = builder;
    }
}
