// Stand-in for Google datatransport Encoding.
package events;

public class Encoding {
}
