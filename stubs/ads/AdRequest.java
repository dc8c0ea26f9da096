// Stand-in for an AdRequest built from its builder.
package ads;

public class AdRequest {
    public final i.AdRequestBuilder builder;

    public AdRequest(i.AdRequestBuilder builder) {
        this.builder = builder;
    }
}
