// Stand-in for Google datatransport Clock.
package clock;

public interface Clock {
    long getTime();
}
