/*
 * Hosts the main bottom-navigation screen. It installs a splash screen, with a separate helper on
 * Android 12 and later, before super.onCreate. It offers a reminder to enable notifications at
 * most once a week, subscribes to the "all" messaging topic, and runs an update-info fetch in
 * onCreate and again in onResume. It starts with StoriesFragment and sets initialized, which the
 * pre-draw listener can read. onStart and onStop each send a presence request with status 1 or 0,
 * and register or unregister the connectivity receiver.
 */
package tech.lantaren.wikibedtimestories.View.NewDesign_3_0;

import notifications.NotificationHelper;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.media.EndpointConfig;
import android.view.Menu;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.c4_2;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.internal.ads.em0;
import com.google.android.gms.internal.ads.SessionErrorListener;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;

import base.AlertParams;
import androidx.appcompat.app.AppCompatActivity;

import id.SessionStatusListener;
import id.SessionStatusRequest;
import id.MainListener;
import id.PreDrawListener;

import splash.LegacyHelper;
import splash.ModernHelper;

import common.DialogClickListener;
import common.ConnectivityReceiver;

import session.SessionInfo;
import session.Topic;

import app.screens.StoriesFragment;

import tasks.TaskCompletionSource;
import tasks.SubscribeTask;
import tasks.TaskExecutors;
import tasks.TaskReference;

import update.UpdateHost;
import updates.UpdateHostConfig;
import updates.UpdateHostProvider;

import app.assetpack.TaskCallbackDispatcher;

import providers.LazyProvider;

import executors.MainExecutor;

import results.ExecutorProvider;
import results.ResultListener;

import app.ui2.NotificationParams;

import login.SessionManager;

import network.Volley;

import queue.RequestQueueProvider;

import tech.lantaren.wikibedtimestories.R;

public class MainFragmentController extends AppCompatActivity {
    /**
     * Stays false until the first fragment transaction is built at the end of onCreate.
     */
    public boolean initialized = false;
    public String fcmToken;
    public String storedLabel;
    /**
     * Assigned in onCreate and used again in onResume, which runs after it.
     */
    public UpdateHost configClient;
    /**
     * Used as the default user id "0" and as the status code sent in onStop.
     */
    public final static int defaultCode = 0;
    public final EndpointConfig endpointConfig = new EndpointConfig(10);
    public BottomNavigationView bottomNavigation;
    /**
     * Registered in onStart; unregistered in onStop and again in onDestroy.
     */
    public final ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver();
    public FirebaseAnalytics analytics;


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 100 is handled: any result other than RESULT_OK shows a "Cancel"
        // toast, and super is still called for every code.
        switch (requestCode) {
            case 100:
                if (resultCode != RESULT_OK) {
                    Toast.makeText(this, "Cancel", Toast.LENGTH_SHORT).show();
                }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // Handle the splash screen transition.
        LegacyHelper splashScreen;
        // VERSION_CODES.S is API level 31.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            splashScreen = new ModernHelper(this);
        }
        else {
            splashScreen = new LegacyHelper(this);
        }

        // Install splash screen before calling super.onCreate()
        splashScreen.install();

        // The pre-draw listener goes on the content view before super.onCreate and setContentView,
        // and it receives this activity so it can read initialized.
        View content = findViewById(android.R.id.content);
        content.getViewTreeObserver().addOnPreDrawListener(new PreDrawListener(this,content));

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main_fragment_controller);

        // Show a notification reminder to turn notifications on.
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
        long lastNotificationTime = sharedPref.getLong("last_notification_time", 0);
        // 7 × 24 × 60 × 60 × 1000 = 604,800,000 ms, which fits in an int before it is widened to
        // long.
        long notificationInterval = 7 * 24 * 60 * 60 * 1000; // 7 days
        // A stored value of 0 means the check has never run, so the dialog can appear on first
        // launch.
        boolean show = lastNotificationTime == 0 ||
                System.currentTimeMillis() - lastNotificationTime >= notificationInterval;
        if (show) {
            NotificationHelper notificationHelper = new NotificationHelper(this);
            // The dialog appears only when notifications are off, but the timestamp below is saved
            // whenever the weekly check runs, so the next check waits another seven days either
            // way.
            if (!notificationHelper.manager.areNotificationsEnabled()) {
                em0 builder = new em0(this);
                AlertParams params = (AlertParams) builder.A;
                params.title = "Notifications are disabled";
                params.message = "For the best experience, we recommend you enable notifications. Would you like to go to settings to enable notifications?";
                params.positiveButtonText = "Go to settings";
                params.positiveButtonListener = new DialogClickListener(3, this);
                params.negativeButtonText = "Cancel";
                // The Cancel button has no listener attached.
                params.negativeButtonListener = null;
                builder.h().show();
            }
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putLong("last_notification_time", System.currentTimeMillis());
            editor.apply();
        }

        // Subscribe for notifications
        TaskCompletionSource messagingTask = FirebaseMessaging.c().h;

        //Connecting to the "all" topic
        Topic topic = new Topic("all");
        messagingTask.getClass();

        // The subscribe step, holding the "all" topic and a fresh completion source, is appended
        // to the messaging task's listeners, and flushListeners is called straight after.
        messagingTask.listeners.add(new SubscribeTask(TaskExecutors.executor, topic, new TaskCompletionSource()));
        messagingTask.flushListeners();

        // Lazily create the shared update provider
        c4_2 providerFactory;
        // The class lock means only one provider is created per process. The application context
        // is preferred, and the activity is used only when that context is null.
        synchronized (UpdateHostProvider.class) {
            if (UpdateHostProvider.instance == null) {
                Context applicationContext = getApplicationContext();
                UpdateHostConfig hostConfig = new UpdateHostConfig(applicationContext == null ? this : applicationContext, 0);
                UpdateHostProvider.instance = new c4_2(hostConfig);
            }
            providerFactory = UpdateHostProvider.instance;
        }
        configClient = (UpdateHost) ((LazyProvider) providerFactory.E).get();

        // executing the update task
        androidx.emoji2.text.s updateTask = configClient.fetchHandle();

        //checking for result after executing the update task.
        MainListener listener = new MainListener(this);
        updateTask.getClass();
        MainExecutor executor = ExecutorProvider.executor;
        TaskReference taskReference = (TaskReference) updateTask.A;
        // The result listener is attached with the main executor before o() is called on the
        // update handle.
        taskReference.addListener(new ResultListener(executor, listener));
        updateTask.o();

        SessionInfo sessionInfo = SessionManager.current();
        // A session refresh happens only when SessionManager reports a current session.
        if (sessionInfo != null) {
            sessionInfo.refresh();
        }

        analytics = FirebaseAnalytics.getInstance(this);

        bottomNavigation = findViewById(R.id.bottom_navigation_new);
        bottomNavigation.setItemIconTintList(null);
        Menu menu = bottomNavigation.getMenu();

        // The icon set is chosen from the "nightMode" flag in the "MODE" preferences, which is
        // false when unset.
        if (getSharedPreferences("MODE", MODE_PRIVATE).getBoolean("nightMode", false)) {
            menu.findItem(R.id.nav_stories_new).setIcon(R.drawable.stories_selector);
            menu.findItem(R.id.nav_category_new).setIcon(R.drawable.category_selector);
            menu.findItem(R.id.nav_play_new).setIcon(R.drawable.play_selector);
            menu.findItem(R.id.nav_profile_new).setIcon(R.drawable.profile_selector);
        } else {
            menu.findItem(R.id.nav_stories_new).setIcon(R.drawable.stories_selector_night);
            menu.findItem(R.id.nav_category_new).setIcon(R.drawable.category_selector_night);
            menu.findItem(R.id.nav_play_new).setIcon(R.drawable.play_selector_night);
            menu.findItem(R.id.nav_profile_new).setIcon(R.drawable.profile_selector_night);
        }


        // A second MainListener instance handles bottom-navigation item selection.
        bottomNavigation.setOnItemSelectedListener(new MainListener(this));

        // The first screen's transaction holds a new StoriesFragment and is built on the
        // activity's fragment manager.
        FragmentManager fragmentManager = o();
        fragmentManager.getClass();
        BackStackRecord ft = new BackStackRecord(fragmentManager);
        ft.j(new StoriesFragment());
        ft.d(false);
        // The first screen is in place, so PreDrawListener lets the splash go.
        initialized = true;

        // Register a callback on the messaging task
        FirebaseMessaging.c().d()
                .j(new TaskCallbackDispatcher(17, this));

    }

    @Override
    public final void onDestroy() {
        // The receiver is normally already unregistered in onStop, and unregistering it again
        // throws IllegalArgumentException, which is swallowed here.
        try {
            unregisterReceiver(connectivityReceiver);
        } catch (Exception e) {
        }
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();

        // executing the update task
        androidx.emoji2.text.s updateTask = configClient.fetchHandle();
        // Each resume, including the first one after onCreate, fetches update info again, this
        // time reporting to a NotificationParams listener.
        NotificationParams listener = new NotificationParams(16, this);
        updateTask.getClass();
        MainExecutor executor = ExecutorProvider.executor;
        TaskReference taskReference = (TaskReference) updateTask.A;
        taskReference.addListener(new ResultListener(executor, listener));
        updateTask.o();

    }

    @Override
    public final void onStart() {
        String userId = this.getSharedPreferences("credentials", MODE_PRIVATE)
                .getString("UserId", String.valueOf(defaultCode));

        // Status 1 is sent on start, and onStop sends defaultCode, 0, for the same user id and
        // endpoint value.
        SessionStatusRequest presenceRequest = new SessionStatusRequest(
                this,
                (String) this.endpointConfig.d,
                new SessionStatusListener(this, 1),
                new SessionErrorListener(1),
                userId,
                1);

        RequestQueueProvider requestQueue = Volley.getRequestQueue(this);
        requestQueue.add(presenceRequest);

        // A fresh filter is built on each start, so the receiver is registered once per start/stop
        // cycle.
        IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");

        registerReceiver(connectivityReceiver, filter);
        super.onStart();
    }

    @Override
    public final void onStop() {
        String userId = this.getSharedPreferences("credentials", MODE_PRIVATE)
                .getString("UserId", String.valueOf(defaultCode));

        SessionStatusRequest presenceRequest = new SessionStatusRequest(
                this,
                (String) this.endpointConfig.d,
                new SessionStatusListener(this, defaultCode),
                new SessionErrorListener(defaultCode),
                userId,
                defaultCode);

        RequestQueueProvider requestQueue = Volley.getRequestQueue(this);
        requestQueue.add(presenceRequest);
        // Unregistering happens after the presence request is queued; an exception from a receiver
        // that is not registered is ignored.
        try {
            unregisterReceiver(connectivityReceiver);
        } catch (Exception ignored) {
        }
        super.onStop();
    }

}
