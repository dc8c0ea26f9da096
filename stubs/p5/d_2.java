// Stand-in for Play Core Logger.
package p5;

public class d_2 {
    public final String tag;

    public d_2(String tag) {
        this.tag = tag;
    }
}
