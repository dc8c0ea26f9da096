// Stand-in for WorkManager's generated entity insertion adapters.
package app.auth;

import androidx.room.RoomDatabase;

public class InsertAdapter extends app.db.InsertAdapter {
    public InsertAdapter(Object owner, RoomDatabase database, int kind) {
    }
}
