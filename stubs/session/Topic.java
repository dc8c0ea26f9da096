// Stand-in for the FCM topic operation.
package session;

public class Topic {
    public final String name;

    public Topic(String name) {
        this.name = name;
    }
}
