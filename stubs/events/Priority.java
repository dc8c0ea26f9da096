// Stand-in for Google datatransport Priority.
package events;

public enum Priority {
    DEFAULT
}
