package notifications;

import android.app.NotificationManager;
import android.content.Context;

// Gives the notification manager, to ask whether the user allows this app's notifications.
public final class NotificationHelper {
    public final NotificationManager manager;

    public NotificationHelper(Context context) {
        // Looked up once per helper; the cast is needed because getSystemService returns Object.
        manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
