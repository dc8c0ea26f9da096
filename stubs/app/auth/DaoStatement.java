// Stand-in for WorkManager's generated DAO delete statements.
package app.auth;

import androidx.room.RoomDatabase;

public class DaoStatement extends androidx.room.SharedSQLiteStatement {
    public DaoStatement(RoomDatabase database, int kind) {
        super(database);
    }

    @Override
    public String createQuery() {
        return null;
    }
}
