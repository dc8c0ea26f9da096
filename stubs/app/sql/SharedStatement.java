// Stand-in for Room SharedSQLiteStatement under another name.
package app.sql;

public abstract class SharedStatement extends androidx.room.SharedSQLiteStatement {
    public SharedStatement(androidx.room.RoomDatabase database) {
        super(database);
    }
}
