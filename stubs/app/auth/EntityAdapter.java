// Stand-in for WorkManager's generated insertion adapter under another name.
package app.auth;

public class EntityAdapter extends InsertAdapter {
    public EntityAdapter(Object owner, androidx.room.RoomDatabase database, int kind) {
        super(owner, database, kind);
    }
}
