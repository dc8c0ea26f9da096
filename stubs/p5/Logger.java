// Stand-in for Play Core Logger.
package p5;

public class Logger {
    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }
}
