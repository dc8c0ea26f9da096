/*
 * Turns each incoming push message that carries a notification payload into a system notification,
 * and does nothing for messages without one. The notification uses the payload's title and body,
 * the app icon as its large icon, black as its colour and the default notification sound. Tapping
 * it opens MainFragmentController and removes the notification. A new device token is only logged.
 */
package tech.lantaren.wikibedtimestories.ViewController;

import notifications.NotificationBuilder;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.RingtoneManager;
import android.net.Uri;
import android.util.Log;

import content.ContextCompat;

import compat.ResourcesCompat;

import com.google.firebase.messaging.FirebaseMessagingService;

import tech.lantaren.wikibedtimestories.R;
import tech.lantaren.wikibedtimestories.View.NewDesign_3_0.MainFragmentController;

import messaging.RemoteMessage;

public class PushNotificationService extends FirebaseMessagingService {


    public PushNotificationService() {

    }

    //GETTING THE NOTIFICATION MESSAGE  IF AVAILABLE
    //IT WILL BE USED TO MAKE A CUSTOM NOTIFICATION
    @Override
    public final void c(RemoteMessage remoteMessage) {

        // Check if the message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            // Log the notification message.
            System.out.println("Message Notification Body: " + remoteMessage.getNotification().body);
        }

        // Nothing to show without a notification payload
        if (remoteMessage.getNotification() == null) {
            return;
        }

        // The body is shown as the content text and the title as the content title.
        String notificationBody = remoteMessage.getNotification().body;
        String notificationTitle = remoteMessage.getNotification().title;
        Resources res = getResources();
        // The cast needs this resource to be a bitmap drawable; any other drawable type fails
        // here.
        Bitmap bmp = ((BitmapDrawable) ResourcesCompat.getDrawable(res, R.drawable.webstories_icon_final, null)).getBitmap();

        Intent intent = new Intent(this, MainFragmentController.class);
        // An immutable PendingIntent is required on newer Android versions and keeps the receiving
        // app from changing the intent.
        int flags = PendingIntent.FLAG_IMMUTABLE;

        //Clear activities above the target activity
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // Request code 0 with the same intent each time, so every notification shares one
        // PendingIntent.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, flags);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationBuilder builder = new NotificationBuilder(this, "Notification channel ID");
          builder.setLargeIcon(bmp);
        builder.notification.icon = R.drawable.notify_logo;
        builder.color = ContextCompat.getColor(this,R.color.black);
        builder.contentTitle = NotificationBuilder.formatText(notificationTitle);
        builder.contentText = NotificationBuilder.formatText(notificationBody);
        builder.setAutoCancel(true);
        builder.setSound(defaultSoundUri);
        builder.contentIntent = pendingIntent;
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Created for every message; creating a channel whose ID already exists does not change
        // its importance.
        NotificationChannel channel = new NotificationChannel("Notification channel ID",
                "Channel human readable title",
                NotificationManager.IMPORTANCE_DEFAULT);
        notificationManager.createNotificationChannel(channel);
        // ID 0 is used for every message, so a new notification replaces the one before.
        notificationManager.notify(0, builder.build());
    }


    //NEW DEVICE TOKEN
    @Override
    public final void d(String token) {
        Log.e("NEW_TOKEN", token);
    }

}
