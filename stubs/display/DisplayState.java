// Stand-in for Firebase In-App Messaging's shown message and its callbacks.
package display;

public class DisplayState {
    public static class Metadata {
        public String name;
    }

    public static class Message {
        public Metadata metadata;
    }

    public Message message;
    public Object callbacks;
}
