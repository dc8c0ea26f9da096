// Stand-in for the Firebase RemoteMessage: the message bundle in FCM's keys (gcm.n.title, gcm.n.body, data keys).
package messaging;

import android.os.Bundle;

public class RemoteMessage {
    public final Bundle data;

    public RemoteMessage(Bundle data) {
        this.data = data == null ? new Bundle() : data;
    }

    /** Null for a data-only message. */
    public Notification getNotification() {
        String title = data.getString("gcm.n.title"), body = data.getString("gcm.n.body");
        return title == null && body == null ? null : new Notification(title, body);
    }

    public static class Notification {
        public final String title, body;

        public Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }
    }
}
