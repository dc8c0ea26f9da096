// Stand-in for the measurement preferences (compile-only).
package measurement;

public class Preferences {
    public Value deepLink, deepLinkTimestamp;

    public static class Value {
        public void set(Object value) {
        }

        public long get() {
            return 0;
        }
    }
}
