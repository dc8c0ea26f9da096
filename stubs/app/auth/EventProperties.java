// Stand-in for the measurement event-properties map (compile-only).
package app.auth;

public class EventProperties {
    public void put(String name, Object event) {
    }
}
