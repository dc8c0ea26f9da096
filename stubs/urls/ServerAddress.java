// Stand-in for the scheme holder whose default port NotificationParams picks.
package urls;

public class ServerAddress {
    public int scheme;
}
