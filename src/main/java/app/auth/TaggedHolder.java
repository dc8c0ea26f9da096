/*
 * Keeps an integer kind and two untyped slots, primary and secondary, and reuses that one shape
 * for many unrelated jobs. Each constructor fills the slots with the objects a job needs, and each
 * method casts them back to the types it expects. Only get, handleResponse and toString branch on
 * kind; every other method assumes the holder was built for its job, and otherwise fails with a
 * ClassCastException or NullPointerException. The work-entry methods (getOrCreateProgressEntry,
 * hasEntry, removeEntry, removeWorkSpecEntries) share one map in secondary and always synchronize
 * on the object in primary.
 */
package app.auth;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.c4_2;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.internal.ads.SessionErrorListener;
import com.google.android.gms.internal.ads.sr;

import padding.RelativePadding;

import androidx.room.RoomDatabase;

import remote.RemoteService;

import adutil.AdHelper;
import adutil.AdLogger;
import adutil.AdUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import viewinsets.InsetsSnapshot;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rpc.AddressGroup;
import rpc.ChannelHandle;
import rpc.StateListener;

import cache.CachedResource;

import tech.lantaren.wikibedtimestories.R;

import app.assetpack.AssetPackManager;
import app.assetpack.SessionEntry;
import app.assetpack.ValueProvider;
import app.assetpack.SessionManager;
import app.assetpack.ContextModule;

import categories.EpicFragment;
import app.screens.PlayFragment;
import model.StoryDetail;
import model.PlaylistStory;
import app.stories.StoryListAdapter;

/**
 * Each interface lets one instance be passed as that callback type, but only the methods matching
 * the constructor that built the holder can work.
 */
public final class TaggedHolder implements encoding.ResourceWriter,
        sr,
        callbacks.Callback,
        tasks.TaskContinuation,
        com.google.android.gms.internal.measurement.v_2,
viewinsets.InsetsListener,
ValueProvider,
inject.InstanceProvider,
StateListener,
listeners.ResponseListener {
    /**
     * Fixed at construction; the int constructor, get, handleResponse and toString branch on it to
     * choose what the slots hold and how they are used.
     */
    public final int kind;
    /**
     * The meaning and type of both slots depend entirely on which constructor, and for the int
     * constructor which kind, created the holder.
     */
    public Object primary;
    public Object secondary;

    /**
     * Leaves primary null.
     */
    public TaggedHolder(int kind, Object secondary) {
        this.kind = kind;
        this.secondary = secondary;
    }

    public TaggedHolder(Object primary, int kind, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    public TaggedHolder(Object secondary, Object primary, int kind) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Holds the database in primary and, in secondary, an InsertAdapter built from this holder,
     * the same database and variant 3.
     */
    public TaggedHolder(RoomDatabase workDatabase) {
        kind = 0;
        this.primary = workDatabase;
        this.secondary = new InsertAdapter(this, workDatabase, 3);
    }

    /**
     * The argument is not read. The SparseIntArray becomes the per-version result cache for
     * resolveErrorCode, and the checker singleton answers when that cache misses.
     */
    public TaggedHolder(Object obj) {
        availability.AvailabilityChecker instance = availability.AvailabilityChecker.INSTANCE;
        kind = 15;
        this.primary = new SparseIntArray();
        this.secondary = instance;
    }

    /**
     * Secondary stays null until showProgressDialog stores a dialog there, which is why
     * dismissDialog checks it for null.
     */
    public TaggedHolder(Activity activity) {
        kind = 29;
        this.primary = activity;
    }

    /**
     * The dialog goes in primary and the wrapper in secondary; cancelAndDismiss reads them in
     * exactly this arrangement.
     */
    public TaggedHolder(androidx.appcompat.widget.j_2 handlerWrapper, AlertDialog alertDialog) {
        kind = 14;
        this.secondary = handlerWrapper;
        this.primary = alertDialog;
    }

    /**
     * If getDescription throws a RemoteException, the error is logged and primary stays null, so
     * toString for kind 10 can then return null.
     */
    public TaggedHolder(RemoteService appMeasurementDynamiteService) {
        kind = 10;
        this.secondary = appMeasurementDynamiteService;
        Object object = null;
        try {
            object = appMeasurementDynamiteService.getDescription();
        } catch (RemoteException e) {
            AdLogger.error("", e);
        }
        this.primary = object;
    }

    public TaggedHolder(int kind) {
        this.kind = kind;
        // The kind decides which containers this holder starts with.
        switch (this.kind) {
            case 5:
                this.primary = new HashMap();
                this.secondary = new HashMap();
                return;
            // releaseLock expects this pair: the lock map in primary and the pool of released
            // locks in secondary.
            case 6:
                this.primary = new HashMap();
                this.secondary = new shared.ObjectPool(12);
                return;
            // Gives getOrCreateList and findAssignableTypes an ordered list of names in primary
            // and a name-to-list map in secondary.
            case 8:
                this.primary = new ArrayList();
                this.secondary = new HashMap();
                return;
            // Both slots stay null for kind 9.
            case 9:
                return;
            // Only secondary is set, and addHeader is the method that reads it.
            case 25:
                this.secondary = new headers.RequestBuilder(3);
                return;
            // Gives the shape the work-entry methods need: a plain Object in primary that serves
            // only as a lock, and a LinkedHashMap in secondary that keeps insertion order.
            default:
                this.primary = new Object();
                this.secondary = new LinkedHashMap();
                return;
        }
    }

    /**
     * Handles a connectivity update for the single channel in primary, on behalf of the load
     * balancer in secondary.
     */
    @Override
    public final void onStateChange(rpc.StateInfo stateInfo) {
        balancer.Balancer loadBalancer = (balancer.Balancer) this.secondary;
        ChannelHandle channel = (ChannelHandle) this.primary;
        HashMap hashMap = loadBalancer.channels;
        AddressGroup addressGroup = channel.getAddresses();
        // The lookup key is rebuilt from the channel's addresses with empty attributes; if the map
        // maps it to another channel, or to nothing, the update is stale and is dropped.
        if (hashMap.get(new AddressGroup(addressGroup.addresses, rpc.Attrs.EMPTY)) != channel) {
            return;
        }
        rpc.ConnectivityState state = stateInfo.state;
        rpc.ConnectivityState failure = rpc.ConnectivityState.TRANSIENT_FAILURE;
        // Both TRANSIENT_FAILURE and IDLE ask the balancer's helper to refresh; IDLE additionally
        // asks the channel to connect again just below.
        if (state == failure || stateInfo.state == rpc.ConnectivityState.IDLE) {
            loadBalancer.helper.refresh();
        }
        rpc.ConnectivityState idle = rpc.ConnectivityState.IDLE;
        if (stateInfo.state == idle) {
            channel.requestConnection();
        }
        balancer.StateRef stateRef = balancer.Balancer.stateRefOf(channel);
        rpc.ConnectivityState newState = stateInfo.state;
        // While the recorded state is TRANSIENT_FAILURE, moves to CONNECTING or IDLE are not
        // stored, so the balancer keeps treating the channel as failed. For example, recorded
        // TRANSIENT_FAILURE plus new CONNECTING returns here, while new READY is stored and the
        // balancing state is recomputed. The refresh and reconnect steps above still run first.
        if (((rpc.StateInfo) stateRef.value).state.equals(failure) &&
                (newState.equals(rpc.ConnectivityState.CONNECTING) ||
                        newState.equals(idle))) {
            return;
        }
        stateRef.value = stateInfo;
        loadBalancer.updateBalancingState();
    }

    public final void addHeader(String key, String value) {
        headers.RequestBuilder headersBuilder = (headers.RequestBuilder) this.secondary;
        // The getClass call makes a null secondary fail at once with a NullPointerException,
        // before any validation.
        headersBuilder.getClass();
        if (key.isEmpty()) {
            throw new IllegalArgumentException("name is empty");
        }
        int length = key.length();
        for (int i = 0; i < length; i++) {
            char ch = key.charAt(i);
            // Only characters 0x20 through 0x7E pass, so tabs, newlines and any non-ASCII
            // character are rejected. For example, "X-Id\n" fails at index 4 and the message shows
            // 0x0a.
            if (ch <= '\u001f' || ch >= 127) {
                throw new IllegalArgumentException(String.format(Locale.US, "Unexpected char %#04x at %d in header name: %s", Integer.valueOf(ch), Integer.valueOf(i), key));
            }
        }
        // The name must be non-empty, but an empty value is accepted.
        if (value == null) {
            throw new IllegalArgumentException("value == null");
        }
        int valueLength = value.length();
        for (int i = 0; i < valueLength; i++) {
            char ch = value.charAt(i);
            if (ch <= '\u001f' || ch >= 127) {
                throw new IllegalArgumentException(String.format(Locale.US, "Unexpected char %#04x at %d in header value: %s", Integer.valueOf(ch), Integer.valueOf(i), value));
            }
        }
        int index = 0;
        ArrayList arrayList;
        // Drop every earlier name/value pair with the same name before appending.
        while (true) {
            arrayList = headersBuilder.namesAndValues;
            if (index >= arrayList.size()) {
                break;
            }
            // The list alternates name, value. Names are matched ignoring case, and two removals
            // at the same index drop a whole pair. The index -= 2 cancels the following += 2, so
            // the pair that moves into that slot is checked next. Example: adding "b" to [a,1,B,2]
            // removes B,2, leaving [a,1], and then appends b and the value.
            if (key.equalsIgnoreCase((String) arrayList.get(index))) {
                arrayList.remove(index);
                arrayList.remove(index);
                index -= 2;
            }
            index += 2;
        }
        arrayList.add(key);
        // Only the value is trimmed; the name is stored exactly as validated.
        arrayList.add(value.trim());
    }

    /**
     * Empties the version cache, so later resolveErrorCode calls ask the availability checker
     * again.
     */
    public final void clearSparseArray() {
        ((SparseIntArray) this.primary).clear();
    }

    /**
     * Clears the host's pending result and posts message 3 to its manager's handler before closing
     * the dialog. The dismiss call only runs while the dialog is still showing.
     */
    public final void cancelAndDismiss() {
        androidx.appcompat.widget.j_2 handlerWrapper = (androidx.appcompat.widget.j_2) this.secondary;
        resolution.ResolutionHost host = (resolution.ResolutionHost) handlerWrapper.A;
        host.pendingResult.set(null);
        Handler handler = host.manager.handler;
        handler.sendMessage(handler.obtainMessage(3));
        if (((Dialog) this.primary).isShowing()) {
            ((Dialog) this.primary).dismiss();
        }
    }

    /**
     * Returns without doing anything when there is no activity, the activity is finishing, or no
     * dialog has been shown yet or it is already hidden.
     */
    public final void dismissDialog() {
        Activity activity = (Activity) this.primary;
        if (activity == null) {
            return;
        }
        if (activity.isFinishing()) {
            return;
        }
        AlertDialog alertDialog = (AlertDialog) this.secondary;
        if ((alertDialog == null) || !alertDialog.isShowing()) {
            return;
        }
        ((AlertDialog) this.secondary).dismiss();
    }

    @Override
    public final void onResponse(Object obj) {
        // handleResponse does its own switch on kind.
        handleResponse((String) obj);
    }

    /**
     * For kind 19 the result is a boxed Boolean: true when the bundle has no session id or names
     * an unknown session, false when the recorded status is 6, and otherwise the negation of
     * canTransition(old status, new status).
     */
    @Override
    public final Object get() {
        switch (kind) {
            case 19:
                SessionManager sessionManager = (SessionManager) this.primary;
                Bundle bundle = (Bundle) this.secondary;
                sessionManager.getClass();
                int sessionId = bundle.getInt("session_id");
                if (sessionId != 0) {
                    HashMap hashMap = sessionManager.sessions;
                    Integer sessionKey = Integer.valueOf(sessionId);
                    if (hashMap.containsKey(sessionKey)) {
                        SessionEntry entry = (SessionEntry) sessionManager.sessions.get(sessionKey);
                        if (entry.state.status == 6) {
                            return false;
                        }
                        // The status key is "status" joined with a suffix that
                        // SessionManager.keySuffix derives from the same bundle.
                        int status = bundle.getInt(rpc.KeyFormat.join("status", SessionManager.keySuffix(bundle)));
                        return Boolean.valueOf(!transitions.StatusRules.canTransition(entry.state.status, status));
                    }
                }
                return true;
            // Takes the manager from the provider in primary and the context from the module in
            // secondary. Both extraction service component names go through updateComponent before
            // checkProvided runs and the manager is returned.
            default:
                inject.InstanceProvider provider = (inject.InstanceProvider) this.primary;
                AssetPackManager assetPackManager = (AssetPackManager) provider.get();
                Context context = ((ContextModule) ((inject.InstanceProvider) this.secondary)).getContext();
                checks.Check.updateComponent(context.getPackageManager(), new ComponentName(context.getPackageName(), "com.google.android.play.core.assetpacks.AssetPackExtractionService"));
                checks.Check.updateComponent(context.getPackageManager(), new ComponentName(context.getPackageName(), "com.google.android.play.core.assetpacks.ExtractionForegroundService"));
                guards.Guard.checkProvided(assetPackManager);
                return assetPackManager;
        }
    }

    /**
     * Double-checked lazy creation: the outer null check skips locking once the file has been
     * built, and the inner check keeps two racing threads from building it twice. The file sits in
     * the app's files directory and is named PersistedInstallation.<persistence key>.json.
     */
    public final File getInstallationFile() {
        if (this.primary == null) {
            synchronized (this) {
                if (this.primary == null) {
                    appcore.AppInstance app = ((appcore.AppInstance) this.secondary);
                    app.checkNotDeleted();
                    File filesDir = app.context.getFilesDir();
                    StringBuilder sb = new StringBuilder("PersistedInstallation.");
                    sb.append(((appcore.AppInstance) this.secondary).getPersistenceKey());
                    sb.append(".json");
                    this.primary = new File(filesDir, sb.toString());
                }
            }
        }
        return (File) this.primary;
    }

    /**
     * Synchronized on the holder, the same lock findAssignableTypes uses. A name is added to the
     * ordered list only once, and the returned list is the live one stored in the map, so callers
     * add to it directly.
     */
    public final synchronized List getOrCreateList(String name) {
        if (!((List) this.primary).contains(name)) {
            ((List) this.primary).add(name);
        }
        List list = (List) ((Map) this.secondary).get(name);
        if (list == null) {
            list = new ArrayList();
            ((Map) this.secondary).put(name, list);
        }
        return list;
    }

    /**
     * Stores the event in the properties object held in primary, under the key string held in
     * secondary, and returns that same properties object.
     */
    @Override
    public final EventProperties h(com.google.android.gms.internal.measurement.n_2 event) {
        ((EventProperties) this.primary).put((String) this.secondary, event);
        return (EventProperties) this.primary;
    }

    /**
     * Passes the call straight to the writer in secondary.
     */
    @Override
    public final int getWriteMode(encoding.WriteOptions options) {
        return ((encoding.ResourceWriter) this.secondary).getWriteMode(options);
    }

    /**
     * Sets the data on the stored Intent itself rather than on a copy, so the uri stays on it for
     * later launches; the Bundle in secondary is passed along as launch options.
     */
    public final void launchWithData(Context context, Uri uri) {
        ((Intent) this.primary).setData(uri);
        Intent intent = (Intent) this.primary;
        Bundle bundle = (Bundle) this.secondary;
        launch.ActivityLauncher.startActivity(context, intent, bundle);
    }

    /**
     * Kind 27 appends stories to the EpicFragment in secondary; every other kind appends playlist
     * items to the PlayFragment. Only status 200 (parse data) and the listed error status (406 or
     * 401) are handled, and any other status is ignored.
     */
    public final void handleResponse(String response) {
        switch (kind) {
            case 27:
                Log.d("UrlSubCategory", (String) primary);
                JSONObject jObject = null;
                try {
                    jObject = new JSONObject(response);
                    String message = jObject.getString("message");
                    int status = jObject.getInt("status");

                    switch (status) {
                        case 200:
                            JSONArray data = jObject.getJSONArray("data");
                            for (int i = 0; i < data.length(); i++) {
                                JSONObject jsonObject = data.getJSONObject(i);
                                // These reads discard their values, but getString throws when a
                                // key is missing. A missing key therefore ends the loop through
                                // the JSONException catch, and the stories added before it stay in
                                // the list.
                                jsonObject.getString("category_name");
                                jsonObject.getString("author_user_id");
                                jsonObject.getString("reading_time");

                                ((EpicFragment) secondary).stories.add(new StoryDetail(jsonObject.getString("category_image_name"), jsonObject.getInt("story_id"), jsonObject.getBoolean("favourite_story"), jsonObject.getString("title"), jsonObject.getString("views"), jsonObject.getString("summary"), jsonObject.getString("story"), jsonObject.getString("conclusion"), jsonObject.getString("rating"), jsonObject.getString("creation_date"), jsonObject.getString("author_name"), jsonObject.getBoolean("audio_status"), jsonObject.getString("audio_location"), jsonObject.getString("narrator_name")));

                            }
                            // The adapter is rebuilt over the whole accumulated list, which this
                            // method never clears. It is only built when k() is non-null;
                            // otherwise the new stories are stored but not displayed.
                            if (((EpicFragment) secondary).k() != null) {
                                ((EpicFragment) secondary).storyAdapter = new StoryListAdapter(((EpicFragment) secondary).stories, ((EpicFragment) secondary).k(), 1);
                                ((EpicFragment) secondary).storyList.setLayoutManager(new LinearLayoutManager(((EpicFragment) secondary).k(), 1, false));
                                ((EpicFragment) secondary).storyList.setAdapter((((EpicFragment) secondary).storyAdapter));

                            }
                            break;
                        case 406:
                            if (((EpicFragment) secondary).k() != null) {
                                Toast.makeText(((EpicFragment) secondary).k(), message, Toast.LENGTH_SHORT).show();
                            }
                            break;

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            default:
                Log.d("responsePlayFragment", (String) primary);
                try {
                    jObject = new JSONObject(response);
                    String message = jObject.getString("message");
                    int status = jObject.getInt("status");

                    switch (status) {
                        case 200:
                            JSONArray data = jObject.getJSONArray("data");
                            PlaylistStory playlistStory = null;
                            ((PlayFragment) secondary).progressBar.setVisibility(View.GONE);
                            for (int i = 0; i < data.length(); i++) {
                                JSONObject jsonObject = data.getJSONObject(i);
                                jsonObject.getString("audio_length");
                                jsonObject.getString("category_name");
                                jsonObject.getString("playlist_image");
                                jsonObject.getString("playlist_name");
                                jsonObject.getBoolean("listen_status");
                                playlistStory = new PlaylistStory(jsonObject.getInt("story_id"), jsonObject.getString("story_views"), jsonObject.getString("story_ratings"), jsonObject.getBoolean("audio_status"), jsonObject.getBoolean("favourite_story"), jsonObject.getString("story_title"), jsonObject.getString("audio_location"), jsonObject.getString("category_image_name"), jsonObject.getString("author_name"), jsonObject.getInt("sequence"), jsonObject.getInt("playlist_id"), jsonObject.getString("narrator_name"), jsonObject.getString("creation_date"), jsonObject.getString("summary"));
                                ((PlayFragment) secondary).items.add(playlistStory);

                            }
                            // Same rule as the stories branch: the list keeps growing across
                            // responses, and the adapter is only built and attached when k() is
                            // non-null.
                            if (((PlayFragment) secondary).k() != null) {
                                ((PlayFragment) secondary).adapter = new StoryListAdapter(((PlayFragment) secondary).items, ((PlayFragment) secondary).k(), 0);
                                ((PlayFragment) secondary).recyclerView.setLayoutManager(new LinearLayoutManager(((PlayFragment) secondary).k(), 1, false));
                                ((PlayFragment) secondary).recyclerView.setAdapter((((PlayFragment) secondary).adapter));

                            }
                            break;
                        case 401:
                            if (((PlayFragment) secondary).k() != null) {
                                Toast.makeText(((PlayFragment) secondary).k(), "That's all the data...", Toast.LENGTH_LONG).show();
                            }
                            ((PlayFragment) secondary).progressBar.setVisibility(View.GONE);
                            break;

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
        return;
    }

    /**
     * Locks on primary, the same monitor the other work-entry methods use, so the lookup never
     * runs during one of their changes.
     */
    public final boolean hasEntry(WorkId workId) {
        boolean containsKey;
        synchronized (this.primary) {
            containsKey = ((Map) this.secondary).containsKey(workId);
        }
        return containsKey;
    }

    /**
     * When the task succeeded and its result bundle contains "google.messenger", the stored bundle
     * is sent through the client and mapped by CONTINUATION on the shared executor. A failed task,
     * a null result or a bundle without that key returns the original task unchanged.
     */
    @Override
    public final Object then(tasks.PendingTask task) {
        messaging.MessengerClient client = (messaging.MessengerClient) this.primary;
        Bundle bundle = (Bundle) this.secondary;
        client.getClass();
        if (task.isSuccessful()) {
            Bundle result = (Bundle) task.getResult();
            if ((result != null) && result.containsKey("google.messenger")) {
                return client.send(bundle).continueWith(messaging.ExecutorHolder.executor, SessionErrorListener.CONTINUATION);
            }
        }
        return task;
    }

    /**
     * The object must be a CachedResource whose value is a BitmapDrawable. Its bitmap is wrapped
     * together with the bitmap cache from primary and handed to the writer in secondary.
     */
    @Override
    public final boolean write(Object obj, File file, encoding.WriteOptions options) {
        CachedResource resource = (CachedResource) obj;
        return ((encoding.ResourceWriter) this.secondary).write(new bitmap.BitmapResourceHolder(((BitmapDrawable) resource.get()).getBitmap(), (bitmappool.BitmapCache) this.primary), file, options);
    }

    /**
     * Passes the stored context and ad unit id, plus the given string, to AdUtils.process, and
     * returns true whatever that call does.
     */
    @Override
    public final boolean p(String str) {
        Context context = (Context) this.primary;
        String adUnitId = (String) this.secondary;
        AdHelper helper = AdUtils.helper;
        AdUtils utils = adcore.AdServices.instance.utils;
        AdUtils.process(context, adUnitId, str);
        return true;
    }

    /**
     * The callback receives a new RelativePadding built from the stored one, not the stored object
     * itself.
     */
    @Override
    public final InsetsSnapshot onApplyInsets(View view, InsetsSnapshot insets) {
        return ((material.InsetsCallback) this.primary).onInsets(view, insets, new RelativePadding((RelativePadding) this.secondary));
    }

    /**
     * The JSON is written to a temp file in the same directory and then renamed onto the target,
     * so the target is replaced in one step rather than rewritten in place. Status is saved as an
     * enum ordinal, which readPersistedEntry maps back by position. Any JSON or IO failure,
     * including a failed rename, is caught and the method returns without signalling it.
     */
    public final void writePersistedEntry(installations.InstallationEntry entry) {
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("Fid", entry.fid);
            jSONObject.put("Status", entry.status.ordinal());
            jSONObject.put("AuthToken", entry.authToken);
            jSONObject.put("RefreshToken", entry.refreshToken);
            jSONObject.put("TokenCreationEpochInSecs", entry.tokenCreationEpochInSecs);
            jSONObject.put("ExpiresInSecs", entry.expiresInSecs);
            jSONObject.put("FisError", entry.fisError);
            appcore.AppInstance app = ((appcore.AppInstance) this.secondary);
            app.checkNotDeleted();
            File fileCreateTempFile = File.createTempFile("PersistedInstallation", "tmp", app.context.getFilesDir());
            try (FileOutputStream fileOutputStream = new FileOutputStream(fileCreateTempFile)) {
                fileOutputStream.write((jSONObject).toString().getBytes("UTF-8"));
            }
            if (!fileCreateTempFile.renameTo(getInstallationFile())) {
                throw new IOException("unable to rename the tmpfile to PersistedInstallation");
            }
        } catch (JSONException | IOException unused) {
        }
    }

    /**
     * Reads the file in 16384-byte chunks until read returns a negative count. A missing or
     * malformed file produces an empty JSON object, so every field takes its default: null
     * strings, status 0 and times 0. Example: with no file, the status becomes values()[0].
     */
    public final installations.InstallationEntry readPersistedEntry() {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[16384];
        JSONObject jSONObject;
        try {
            try (FileInputStream inputStream = new FileInputStream(getInstallationFile())) {
                while (true) {
                    int read = inputStream.read(buffer, 0, 16384);
                    if (read < 0) {
                        jSONObject = new JSONObject(outputStream.toString());
                        break;
                    }
                    outputStream.write(buffer, 0, read);
                }
            }
        } catch (IOException | JSONException unused) {
            jSONObject = new JSONObject();
        }
        String fid = jSONObject.optString("Fid", null);
        int status = jSONObject.optInt("Status", 0);
        String authToken = jSONObject.optString("AuthToken", null);
        String refreshToken = jSONObject.optString("RefreshToken", null);
        long creationTime = jSONObject.optLong("TokenCreationEpochInSecs", 0L);
        long expiresIn = jSONObject.optLong("ExpiresInSecs", 0L);
        String fisError = jSONObject.optString("FisError", null);
        int defaultValue = installations.InstallationEntry.defaultValue;
        // Builder defaults are set first and then overwritten by the parsed values. A stored
        // status beyond the enum's range throws ArrayIndexOutOfBoundsException at
        // values()[status].
        c4_2 builder = new c4_2(11);
        builder.D = 0L;
        builder.j(installations.RegistrationStatus.ATTEMPT_MIGRATION);
        builder.C = 0L;
        builder.y = fid;
        builder.j(installations.RegistrationStatus.values()[status]);
        builder.A = authToken;
        builder.B = refreshToken;
        builder.D = creationTime;
        builder.C = expiresIn;
        builder.E = fisError;
        return builder.i();
    }

    /**
     * Kind 2 formats the slots as bounds, for example primary 1 and secondary 5 give
     * "Bounds{lower=1 upper=5}". Kind 10 returns the description string, which may be null, and
     * other kinds fall back to Object's form.
     */
    @Override
    public final String toString() {
        switch (this.kind) {
            case 2:
                return "Bounds{lower=" + this.primary + " upper=" + this.secondary + "}";
            case 10:
                return (String) this.primary;
        }
        return super.toString();
    }

    public final int resolveErrorCode(Context context, apis.ApiProvider apiProvider) {
        preconditions.Require.notNull(context);
        preconditions.Require.notNull(apiProvider);
        int minVersion = apiProvider.getMinVersion();
        // -1 marks a missing cache entry; an exact cached result for this version is returned at
        // once.
        int result = ((SparseIntArray) this.primary).get(minVersion, -1);
        if (result != -1) {
            return result;
        }
        // A cached zero for any higher version means this one is available too.
        int index = 0;
        while (true) {
            if (index >= ((SparseIntArray) this.primary).size()) {
                result = -1;
                break;
            }
            int key = ((SparseIntArray) this.primary).keyAt(index);
            // Only a cached 0 for a higher version is reused. Example: with {20:0} cached, a
            // request for 15 yields 0 without calling the checker. A request for 25 finds no
            // higher key, calls the checker, and its result is cached under 25.
            if (key > minVersion && ((SparseIntArray) this.primary).get(key) == 0) {
                result = 0;
                break;
            }
            index++;
        }
        if (result == -1) {
            result = ((availability.AvailabilityBase) this.secondary).check(context, minVersion);
        }
        ((SparseIntArray) this.primary).put(minVersion, result);
        return result;
    }

    /**
     * Matches are collected into a separate map first and removed afterwards, because removing
     * inside the entrySet loop would throw ConcurrentModificationException. The removed values
     * come back in the map's insertion order, or as an empty list when nothing matches.
     */
    public final List removeWorkSpecEntries(String workSpecId) {
        checks.Check.paramNotNull(workSpecId, "workSpecId");
        List list;
        synchronized (this.primary) {
            Map map = (Map) this.secondary;
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                if (checks.Check.areEqual(((WorkId) entry.getKey()).workSpecId, workSpecId)) {
                    linkedHashMap.put(entry.getKey(), entry.getValue());
                }
            }
            for (WorkId workId : (Set<WorkId>) linkedHashMap.keySet()) {
                ((Map) this.secondary).remove(workId);
            }
            list = collections.CollectionUtils.toList(linkedHashMap.values());
        }
        return list;
    }

    /**
     * Under the holder's monitor, lowers the lock's interested-thread count. An unknown key fails
     * checkNotNull, and a count already below 1 throws.
     */
    public final void releaseLock(String key) {
        locks.WriteLock writeLock;
        synchronized (this) {
            Map map = (Map) this.primary;
            Object entry = map.get(key);
            guards.Guard.checkNotNull(entry);
            writeLock = (locks.WriteLock) entry;
            int held = writeLock.interestedThreads;
            if (held < 1) {
                throw new IllegalStateException("Cannot release a lock that is not held, safeKey: " + key + ", interestedThreads: " + writeLock.interestedThreads);
            }
            int remaining = held - 1;
            writeLock.interestedThreads = remaining;
            // When the last interested thread leaves, the lock is removed from the map, and the
            // removed object must equal the lock that was just decremented.
            if (remaining == 0) {
                locks.WriteLock removed = (locks.WriteLock) map.remove(key);
                if (!removed.equals(writeLock)) {
                    throw new IllegalStateException("Removed the wrong lock, expected to remove: " + writeLock + ", but actually removed: " + removed + ", safeKey: " + key);
                }
                shared.ObjectPool pool = (shared.ObjectPool) this.secondary;
                // Keep at most ten released locks for reuse.
                synchronized (pool.queue) {
                    if (pool.queue.size() < 10) {
                        pool.queue.offer(removed);
                    }
                }
            }
        }
        // The unlock runs after the synchronized block ends, so the holder's monitor is not held
        // while the lock is released.
        writeLock.lock.unlock();
    }


    /**
     * Returns the removed token, or null when the id had no entry.
     */
    public final work.RunToken removeEntry(WorkId workId) {
        work.RunToken token;
        checks.Check.paramNotNull(workId, "id");
        synchronized (this.primary) {
            token = (work.RunToken) ((Map) this.secondary).remove(workId);
        }
        return token;
    }

    /**
     * Each call builds a new dialog and replaces any earlier one held in secondary.
     */
    public final void showProgressDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder((Activity) this.primary, R.style.AlertDialogCustomStyle);
        builder.setView(((Activity) this.primary).getLayoutInflater().inflate(R.layout.progress_dialog_layout, null));
        // Cancelable, so the user can close it with the back key as well as through dismissDialog.
        builder.setCancelable(true);
        this.secondary = builder.create();
        ((AlertDialog) this.secondary).show();
        ((AlertDialog) this.secondary).getWindow().setGravity(Gravity.CENTER);
    }

    /**
     * Shares the holder's lock with getOrCreateList. Names are visited in registration order and
     * names without a list are skipped. An entry qualifies when its data class is a supertype of
     * dataClass and its resource class a subtype of resourceClass; each resource class is added
     * once, in first-seen order. Example: with dataClass String and resourceClass Object, an entry
     * with data class CharSequence qualifies.
     */
    public final synchronized ArrayList findAssignableTypes(Class dataClass, Class resourceClass) {
        ArrayList arrayList;
        arrayList = new ArrayList();
        for (String str : (List<String>) this.primary) {
            List list = (List) ((Map) this.secondary).get(str);
            if (list == null) {
                continue;
            }
            for (registry.RegistryEntry entry : (List<registry.RegistryEntry>) list) {
                if (entry.dataClass.isAssignableFrom(dataClass) && resourceClass.isAssignableFrom(entry.resourceClass)) {
                    if (!arrayList.contains(entry.resourceClass)) {
                        arrayList.add(entry.resourceClass);
                    }
                }
            }
        }
        return arrayList;
    }

    /**
     * The first request for an id creates and stores a new token; later requests return that same
     * token until removeEntry or removeWorkSpecEntries drops it.
     */
    public final work.RunToken getOrCreateProgressEntry(WorkId workId) {
        work.RunToken token;
        synchronized (this.primary) {
            Map map = (Map) this.secondary;
            Object obj = map.get(workId);
            if (obj == null) {
                obj = new work.RunToken(workId);
                map.put(workId, obj);
            }
            token = (work.RunToken) obj;
        }
        return token;
    }

}
