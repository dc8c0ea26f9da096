/*
 * Runs several unrelated jobs behind four untyped fields whose meaning is fixed by the constructor
 * used. The jobs are Room database writes, a provider that builds a PackManager, a view-transition
 * cancel listener, a handler for the registration server's JSON reply, and a Bundle persisted as
 * JSON in shared preferences. Each method casts the fields to the types it needs, so calling it on
 * an instance built for another job fails with a ClassCastException. In the preference job, cache
 * holds the loaded Bundle, and null means it has not been loaded yet.
 */
package app.auth;

import android.content.Intent;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.room.RoomDatabase;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.measurement.EventLogger;
import app.measurement.MeasurementService;
import app.measurement.PreferenceStore;

import tech.lantaren.wikibedtimestories.View.AuthenticationView.FacebookRegistration;
import tech.lantaren.wikibedtimestories.View.NewDesign_3_0.MainFragmentController;

import app.assetpack.PackManager;
import app.assetpack.PackRegistry;
import app.assetpack.SessionManager;
import app.assetpack.PackStorage;

public final class SessionStore implements app.signal.CancelListener, inject.InstanceProvider, listeners.ResponseListener {
    /**
     * Each field's type depends on the constructor: the database constructor keeps the
     * RoomDatabase here, while the preference constructor keeps the preference key string.
     */
    public Object context;
    public Object buffer;
    public Object cache;
    public Object source;

    // kind 3 starts with an empty list, kind 7 leaves all fields unset, any other kind creates the pools
    public SessionStore(int kind) {
        if (kind != 3) {
            if (kind != 7) {
                this.context = new app.common.ObjectPool(256, 0);
                this.buffer = new app.common.ObjectPool(256, 0);
                this.cache = new app.common.ObjectPool(256, 0);
                this.source = new app.common.Variable[32];
            }
        } else {
            this.cache = null;
            this.buffer = new ArrayList<>();
            this.context = null;
            this.source = "";
        }
    }

    /**
     * Stores the arguments unchecked, so the caller decides which method the instance can serve;
     * the next constructor makes the same assignments with context first.
     */
    public SessionStore(Object source, Object context, Object buffer, Object cache) {
        this.source = source;
        this.context = context;
        this.buffer = buffer;
        this.cache = cache;
    }

    public SessionStore(Object context, Object buffer, Object cache, Object source, int variant) {
        this.context = context;
        this.buffer = buffer;
        this.cache = cache;
        this.source = source;
    }

    /**
     * Sets up the database job: insert() uses buffer, executeForAll() uses source and
     * executeForId() uses cache, all against the database kept in context.
     */
    public SessionStore(RoomDatabase database) {
        this.context = database;
        this.buffer = new InsertAdapter(this, database, 4);
        this.source = new DaoStatement(database, 1);
        this.cache = new DaoStatement(database, 0);
    }

    /**
     * Sets up the preference job: context is the key, buffer is an empty Bundle used as the
     * fallback, and cache stays null so getBundle() loads on its first call.
     */
    public SessionStore(PreferenceStore store) {
        this.source = store;
        app.check.Arguments.requireValid("default_event_parameters");
        this.context = "default_event_parameters";
        this.buffer = new Bundle();
    }

    public final void executeForId(String id) {
        ((RoomDatabase) this.context).assertAccess();
        app.sqlite.Statement statement = ((androidx.room.SharedSQLiteStatement) this.cache).acquire();
        // A null id is bound as SQL NULL rather than failing.
        if (id == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, id);
        }
        ((RoomDatabase) this.context).beginTransaction();
        // The transaction is marked successful only if executeUpdate returns; the finally block
        // ends it, rolling back on failure, and releases the statement for reuse, so a thrown
        // exception neither leaves a transaction open nor keeps the statement.
        try {
            statement.executeUpdate();
            ((RoomDatabase) this.context).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) this.context).endTransaction();
            ((androidx.room.SharedSQLiteStatement) this.cache).release(statement);
        }
    }

    @Override
    public final Object get() {
        // Asks each field's provider for its instance in the order context, buffer, cache, source;
        // these become storage, registry, session manager and task executor.
        Object storage = ((inject.InstanceProvider) this.context).get();
        Object registry = ((inject.InstanceProvider) this.buffer).get();
        Object sessions = ((inject.InstanceProvider) this.cache).get();
        Object executor = ((inject.InstanceProvider) this.source).get();
        return new PackManager((PackStorage) storage, (PackRegistry) registry, (SessionManager) sessions, (app.task.TaskExecutor) executor);
    }

    /**
     * Clears the animation on the View in context and ends its pending transition in the ViewGroup
     * held in buffer before calling b() on cache.
     */
    @Override
    public final void onCancel() {
        ((View) this.context).clearAnimation();
        ((ViewGroup) this.buffer).endViewTransition((View) this.context);
        ((androidx.fragment.app.g_2) this.cache).b();
    }

    /**
     * Same transaction pattern as executeForId, but runs the statement held in source with nothing
     * bound.
     */
    public final void executeForAll() {
        ((RoomDatabase) this.context).assertAccess();
        app.sqlite.Statement statement = ((androidx.room.SharedSQLiteStatement) this.source).acquire();
        ((RoomDatabase) this.context).beginTransaction();
        try {
            statement.executeUpdate();
            ((RoomDatabase) this.context).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) this.context).endTransaction();
            ((androidx.room.SharedSQLiteStatement) this.source).release(statement);
        }
    }

    /**
     * Inserts through the adapter in buffer inside a transaction, so a failed insert is rolled
     * back by endTransaction.
     */
    public final void insert(EntityRecord record) {
        ((RoomDatabase) this.context).assertAccess();
        ((RoomDatabase) this.context).beginTransaction();
        try {
            ((app.db.InsertAdapter) this.buffer).insert(record);
            ((RoomDatabase) this.context).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) this.context).endTransaction();
        }
    }

    @Override
    public final void onResponse(Object result) {
        // result must be the response text; a missing message or status throws JSONException, so
        // the reply is dropped after a printed trace, even on success.
        String response = (String) result;
        try {
            JSONObject json = new JSONObject(response);
            String message = json.getString("message");
            int status = json.getInt("status");
            // For status 201 or 202, each data entry saves its user id and name, plus the email
            // kept in buffer, to the private credentials preferences and removes the saved
            // password. It then opens MainFragmentController and finishes the registration screen.
            if (status == 201 || status == 202) {
                JSONArray data = json.getJSONArray("data");
                for (int index = 0; index < data.length(); index++) {
                    JSONObject user = data.getJSONObject(index);
                    String userId = user.getString("user_id");
                    String name = user.getString("name");
                    Log.d("userId: ", userId);
                    SharedPreferences.Editor edit = ((FacebookRegistration) this.source).getSharedPreferences("credentials", Context.MODE_PRIVATE).edit();
                    edit.putString("user_email", (String) this.buffer);
                    edit.remove("password");
                    edit.putString("UserId", userId);
                    edit.putString("login_type", "facebook");
                    edit.putString("name", name);
                    // apply() updates the in-memory preferences at once and writes to disk in the
                    // background.
                    edit.apply();
                    Intent intent = new Intent((FacebookRegistration) this.source, MainFragmentController.class);
                    ((FacebookRegistration) this.source).startActivity(intent);
                    ((FacebookRegistration) this.source).finish();
                }
            } else if (status == 473) {
                // Calls registerUser again with the activity's stored email, first name and token,
                // passing null as the fourth argument and the string in context last.
                FacebookRegistration activity = (FacebookRegistration) this.source;
                FacebookRegistration.registerUser(activity, activity.email, activity.firstName, null, activity.fcmToken, (String) this.context);
            } else {
                // Statuses 411, 412, 451, 452 and 470 show the server message as a long toast and
                // then go back; any other status, for example 500, returns with no visible effect.
                if (status == 411 || status == 412) {
                    Toast.makeText((FacebookRegistration) this.source, message, Toast.LENGTH_LONG).show();
                } else if (status == 451) {
                    Toast.makeText((FacebookRegistration) this.source, message, Toast.LENGTH_LONG).show();
                } else if (status == 452) {
                    Toast.makeText((FacebookRegistration) this.source, message, Toast.LENGTH_LONG).show();
                } else if (status == 470) {
                    Toast.makeText((FacebookRegistration) this.source, message, Toast.LENGTH_LONG).show();
                } else {
                    return;
                }
                ((FacebookRegistration) this.source).onBackPressed();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // Entries are stored as a JSON array of {n: name, v: value, t: type} with type s, d or l
    public final Bundle getBundle() {
        // A non-null cache means the bundle was already loaded or set, so preferences are read
        // only until it is filled.
        if (this.cache == null) {
            String stored = ((PreferenceStore) this.source).getPreferences().getString((String) this.context, null);
            if (stored != null) {
                try {
                    Bundle bundle = new Bundle();
                    JSONArray entries = new JSONArray(stored);
                    for (int index = 0; index < entries.length(); index++) {
                        try {
                            JSONObject entry = entries.getJSONObject(index);
                            String name = entry.getString("n");
                            String type = entry.getString("t");
                            // Branches on the hash code and then confirms with equals. A
                            // one-letter string hashes to its character code, so 115 is "s", 100
                            // is "d" and 108 is "l"; typeIndex stays 65535 for anything else.
                            int hashCode = type.hashCode();
                            char typeIndex = 65535;
                            if (hashCode != 100) {
                                if (hashCode != 108) {
                                    if (hashCode == 115 && type.equals("s")) {
                                        typeIndex = 0;
                                    }
                                } else if (type.equals("l")) {
                                    typeIndex = 2;
                                }
                            } else if (type.equals("d")) {
                                typeIndex = 1;
                            }
                            if (typeIndex == 0) {
                                bundle.putString(name, entry.getString("v"));
                            } else if (typeIndex == 1) {
                                bundle.putDouble(name, Double.parseDouble(entry.getString("v")));
                            } else if (typeIndex != 2) {
                                EventLogger logger = ((MeasurementService) ((PreferenceStore) this.source).service).logger;
                                MeasurementService.checkReady(logger);
                                logger.warning.logValue(type, "Unrecognized persisted bundle type. Type");
                            } else {
                                bundle.putLong(name, Long.parseLong(entry.getString("v")));
                            }
                        } catch (JSONException | NumberFormatException ignored) {
                            EventLogger logger = ((MeasurementService) ((PreferenceStore) this.source).service).logger;
                            MeasurementService.checkReady(logger);
                            logger.warning.log("Error reading value from SharedPreferences. Value dropped");
                        }
                    }
                    this.cache = bundle;
                } catch (JSONException ignored) {
                    EventLogger logger = ((MeasurementService) ((PreferenceStore) this.source).service).logger;
                    MeasurementService.checkReady(logger);
                    logger.warning.log("Error loading bundle from SharedPreferences. Values will be lost");
                }
            }
            // When nothing is stored or the text is not a JSON array, the empty Bundle in buffer
            // is cached, so later calls return it without rereading preferences.
            if (this.cache == null) {
                this.cache = this.buffer;
            }
        }
        return (Bundle) this.cache;
    }

    public final void setBundle(Bundle bundle) {
        // A null argument is treated as an empty bundle, which removes the stored key.
        if (bundle == null) {
            bundle = new Bundle();
        }
        SharedPreferences.Editor edit = ((PreferenceStore) this.source).getPreferences().edit();
        if (bundle.size() == 0) {
            edit.remove((String) this.context);
        } else {
            String key = (String) this.context;
            JSONArray entries = new JSONArray();
            for (String name : bundle.keySet()) {
                Object value = bundle.get(name);
                if (value != null) {
                    try {
                        JSONObject entry = new JSONObject();
                        entry.put("n", name);
                        // Values are stored as text, so Long 3 becomes "3" and Double 1.5 becomes
                        // "1.5", which getBundle parses back with Long.parseLong and
                        // Double.parseDouble.
                        entry.put("v", value.toString());
                        if (value instanceof String) {
                            entry.put("t", "s");
                        } else if (value instanceof Long) {
                            entry.put("t", "l");
                        } else if (value instanceof Double) {
                            entry.put("t", "d");
                        } else {
                            EventLogger logger = ((MeasurementService) ((PreferenceStore) this.source).service).logger;
                            MeasurementService.checkReady(logger);
                            logger.warning.logValue(value.getClass(), "Cannot serialize bundle value to SharedPreferences. Type");
                            continue;
                        }
                        entries.put(entry);
                    } catch (JSONException e) {
                        EventLogger logger = ((MeasurementService) ((PreferenceStore) this.source).service).logger;
                        MeasurementService.checkReady(logger);
                        logger.warning.logValue(e, "Cannot serialize bundle value to SharedPreferences");
                    }
                }
            }
            edit.putString(key, entries.toString());
        }
        edit.apply();
        // cache now holds the caller's own bundle, so getBundle returns it, including values that
        // were skipped when writing.
        this.cache = bundle;
    }

}
