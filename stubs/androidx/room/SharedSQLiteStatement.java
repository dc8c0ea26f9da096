// Stand-in for Room SharedSQLiteStatement: a reusable statement made from createQuery.
package androidx.room;

import app.sqlite.Statement;

public abstract class SharedSQLiteStatement {
    public final RoomDatabase database;

    public SharedSQLiteStatement(RoomDatabase database) {
        this.database = database;
    }

    public abstract String createQuery();

    public Statement acquire() {
        // Always null here, while Room gives a compiled statement for createQuery.
        return null;
    }

    public void release(Statement statement) {
    }
}
