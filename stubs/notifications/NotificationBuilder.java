// Stand-in for AndroidX NotificationCompat.Builder: collects the fields the app sets and builds through the framework Notification.Builder.
package notifications;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

public class NotificationBuilder {
    public final Context context;
    public final String channelId;
    // holds the small icon the app sets
    public final Notification notification = new Notification();
    public int color;
    public CharSequence contentTitle, contentText;
    public PendingIntent contentIntent;
    public Bitmap largeIcon;
    public boolean autoCancel;
    public Uri sound;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    // Keeps over-long texts to the length the compat builder allows.
    public static CharSequence formatText(CharSequence text) {
        return text != null && text.length() > 5120 ? text.subSequence(0, 5120) : text;
    }

    public NotificationBuilder setLargeIcon(Bitmap icon) {
        largeIcon = icon;
        return this;
    }

    public NotificationBuilder setAutoCancel(boolean autoCancel) {
        this.autoCancel = autoCancel;
        return this;
    }

    public NotificationBuilder setSound(Uri sound) {
        this.sound = sound;
        return this;
    }

    public Notification build() {
        // The framework Notification.Builder with a channel id needs API 26, while
        // NotificationCompat.Builder also builds on older Android versions.
        Notification.Builder builder = new Notification.Builder(context, channelId)
                .setSmallIcon(notification.icon)
                .setColor(color)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setContentIntent(contentIntent)
                .setLargeIcon(largeIcon)
                .setAutoCancel(autoCancel);
        if (sound != null) {
            builder.setSound(sound);
        }
        return builder.build();
    }
}
