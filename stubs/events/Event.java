// Stand-in for Google datatransport Event.
package events;

public class Event {
    public Object payload;
}
