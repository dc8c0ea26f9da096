// Stand-in for the AdRequest under its short name.
package a5;

public class e_2 extends ads.AdRequest {
    public e_2(i.h_2 builder) {
        super(builder);
    }
}
