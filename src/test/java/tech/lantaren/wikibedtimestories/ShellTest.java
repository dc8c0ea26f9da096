/*
 * Tests the main screen's shell: bottom-navigation tabs, a notifications-off reminder shown at
 * most once a week, push messages, the in-app update check, presence reported to the backend on
 * start and stop, and the night and light mode buttons. screen and tab are shared helpers: tab
 * taps a navigation item and runs the main looper so the fragment change commits, and screen
 * returns whatever fragment is in the container. Static state that a test changes, such as update
 * availability and the sign-in objects, is restored in finally blocks.
 */
package tech.lantaren.wikibedtimestories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.screens.CategoryFragment;
import app.screens.PlayFragment;
import app.screens.ProfileFragment;
import app.screens.StoriesFragment;
import tech.lantaren.wikibedtimestories.View.NoInternetActivity;
import tech.lantaren.wikibedtimestories.View.NewDesign_3_0.MainFragmentController;
import tech.lantaren.wikibedtimestories.ViewController.PushNotificationService;
import updates.UpdateInfo;
import updates.UpdateManager;

/** The home shell: bottom navigation, reminder, push, update check, presence and light/dark mode. */
public class ShellTest extends AppTest {
    final Application app = RuntimeEnvironment.getApplication();

    static Object screen(Activity main) {
        // Returns the fragment held in the container, or null if none has been added yet.
        return main.getFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** Taps the bottom navigation item at the given position, as the user does. */
    static void tab(MainFragmentController main, int position) {
        main.bottomNavigation.getChildAt(position).performClick();
        // Without idling, the fragment transaction may not have run and screen() would still
        // return the previous fragment.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void bottomNavigationOpensEachScreen() {
        MainFragmentController main = Robolectric.buildActivity(MainFragmentController.class).setup().get();
        tab(main, 1);
        assertTrue(screen(main) instanceof CategoryFragment);
        tab(main, 2);
        assertTrue(screen(main) instanceof PlayFragment);
        tab(main, 3);
        assertTrue(screen(main) instanceof ProfileFragment);
        tab(main, 0);
        assertTrue(screen(main) instanceof StoriesFragment);
        assertTrue(main.bottomNavigation.getMenu().findItem(R.id.nav_stories_new).isChecked());
        // The token task answered the main screen (TaskCallbackDispatcher 17).
        assertEquals(com.google.firebase.messaging.FirebaseMessaging.c().token, main.fcmToken);
    }

    @Test
    public void notificationsOffReminderShowsOnceAWeek() {
        // Notifications on: no reminder, but the check's time is saved.
        long before = System.currentTimeMillis();
        Robolectric.buildActivity(MainFragmentController.class).setup();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        // Even with notifications on, the check stores its time, at or after the moment taken
        // before the launch.
        assertTrue(prefs.getLong("last_notification_time", 0) >= before);

        // Off, and the last check eight days ago: the reminder, whose button opens the settings.
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        // A last check eight days ago is past the seven-day gap, so the next launch shows the
        // reminder.
        prefs.edit().putLong("last_notification_time", before - TimeUnit.DAYS.toMillis(8)).commit();
        MainFragmentController main = Robolectric.buildActivity(MainFragmentController.class).setup().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Notifications are disabled", shadowOf(dialog).getTitle().toString());
        // Showing the reminder stores a new time, which is why the launch below, within seven
        // days, shows none.
        assertTrue(prefs.getLong("last_notification_time", 0) >= before);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
        assertEquals(app.getPackageName(), settings.getStringExtra(Settings.EXTRA_APP_PACKAGE));

        // Within the seven days no reminder.
        ShadowAlertDialog.reset();
        Robolectric.buildActivity(MainFragmentController.class).setup();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    static Bundle push(String title, String body) {
        Bundle message = new Bundle();
        // Firebase messaging reads these keys as the notification's title and body; leaving both
        // out makes a data-only message, and the test expects no notification for it.
        if (title != null) message.putString("gcm.n.title", title);
        if (body != null) message.putString("gcm.n.body", body);
        message.putString("story_id", "7");
        return message;
    }

    @Test
    public void pushShowsNotificationAndDataOnlyShowsNothing() {
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent dataOnly = new Intent("com.google.firebase.MESSAGING_EVENT").putExtras(push(null, null));
        Robolectric.buildService(PushNotificationService.class, dataOnly).create().startCommand(0, 1);
        assertEquals(0, shadowOf(manager).size());

        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").putExtras(push("New story", "The fox and the crow"));
        Robolectric.buildService(PushNotificationService.class, event).create().startCommand(0, 1);
        Notification shown = shadowOf(manager).getNotification(0);
        assertEquals("New story", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("The fox and the crow", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("Notification channel ID", shown.getChannelId());
        assertEquals(R.drawable.notify_logo, shown.getSmallIcon().getResId());
        // Tapping the notification opens the main screen.
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(MainFragmentController.class.getName(), tap.getComponent().getClassName());
    }

    /** The update flow that the app asked the store for, with its request code. */
    static ShadowActivity.IntentForResult updateRequest(Activity main) {
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(UpdateManager.ACTION_UPDATE, request.intent.getAction());
        // The update flow must be started for result with request code 100, since the result is
        // matched on that code.
        assertEquals(100, request.requestCode);
        return request;
    }

    @Test
    public void updateCheckStartsTheUpdateOnLaunchAndResume() {
        try {
            // An update available: the launch's check (MainListener) starts it.
            update.UpdateHost.availability = 2;
            ActivityController<MainFragmentController> controller = Robolectric.buildActivity(MainFragmentController.class).setup();
            ShadowLooper.idleMainLooper();
            MainFragmentController main = controller.get();
            updateRequest(main);
            // The launch must start exactly one update flow.
            assertNull(shadowOf(main).getNextStartedActivityForResult());
            // An update in progress: the resume's check (NotificationParams 16) starts it again.
            update.UpdateHost.availability = 3;
            controller.pause().resume();
            ShadowLooper.idleMainLooper();
            ShadowActivity.IntentForResult request = updateRequest(main);
            int toasts = ShadowToast.shownToastCount();
            // RESULT_OK shows no toast, while RESULT_CANCELED shows "Cancel".
            shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, null);
            assertEquals(toasts, ShadowToast.shownToastCount());
            shadowOf(main).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
            assertEquals("Cancel", ShadowToast.getTextOfLatestToast());
        } finally {
            // Restores the default so later tests start with no update available.
            update.UpdateHost.availability = UpdateInfo.UPDATE_NOT_AVAILABLE;
        }
    }

    @Test
    public void presenceReachesBackendOnStartAndStop() {
        ActivityController<MainFragmentController> controller = Robolectric.buildActivity(MainFragmentController.class).setup();
        // On start, the backend's presence answer is logged under the "UserSession 1" tag, and the
        // connectivity receiver is registered.
        waitFor(() -> logged("UserSession 1"));
        assertTrue(shadowOf(app).hasReceiverForIntent(new Intent("android.net.conn.CONNECTIVITY_CHANGE")));
        // The registered receiver tells the user when the connection is lost.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
        ShadowLooper.idleMainLooper();
        assertEquals("INTERNET IS NOT AVAILABLE", ShadowToast.getTextOfLatestToast());
        assertEquals(NoInternetActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // Stopping reports presence again, logged under "UserSession 0", and unregisters the
        // receiver.
        controller.pause().stop();
        waitFor(() -> logged("UserSession 0"));
        assertFalse(shadowOf(app).hasReceiverForIntent(new Intent("android.net.conn.CONNECTIVITY_CHANGE")));
    }

    /** The presence answer of the backend stand-in reached SessionStatusListener under this tag. */
    static boolean logged(String tag) {
        // True once any log line under the tag contains "Session updated".
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(entry -> entry.msg.contains("Session updated"));
    }

    @Test
    public void nightAndLightButtonsSaveTheModeAndRecreate() {
        ActivityController<MainFragmentController> controller = Robolectric.buildActivity(MainFragmentController.class).setup();
        StoriesFragment stories = (StoriesFragment) screen(controller.get());
        assertEquals("Dark", stories.displayModeText.getText().toString());
        // The button toasts at once, but the mode is saved and the screen recreated only after two
        // seconds of idling.
        stories.nightButtonTxt.performClick();
        assertEquals("Wait For some Seconds to Recreate the Screen", ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(app.getSharedPreferences("MODE", 0).getBoolean("nightMode", false));
        // Recreation replaced the fragment, so it is read again before checking the new mode's
        // text, colour and icon.
        stories = (StoriesFragment) screen(controller.get());
        assertEquals("Light", stories.displayModeText.getText().toString());
        assertEquals(2, theme.ThemeDelegate.mode);
        assertEquals(Color.BLACK, ((ColorDrawable) stories.viewPager.getBackground()).getColor());
        assertEquals(R.drawable.stories_selector, shadowOf(controller.get().bottomNavigation.getMenu()
                .findItem(R.id.nav_stories_new).getIcon()).getCreatedFromResId());

        // The light button has its own, longer toast text, and after the same two-second wait the
        // stored flag is false again.
        stories.lightButtonTxt.performClick();
        assertEquals("Please wait for a few seconds while the screen is being recreated. ", ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertFalse(app.getSharedPreferences("MODE", 0).getBoolean("nightMode", true));
        stories = (StoriesFragment) screen(controller.get());
        assertEquals("Dark", stories.displayModeText.getText().toString());
        assertEquals(1, theme.ThemeDelegate.mode);
        assertEquals(Color.WHITE, ((ColorDrawable) stories.viewPager.getBackground()).getColor());
    }
}
