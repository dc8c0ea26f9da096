// Stand-in for Room SharedSQLiteStatement under another name.
package shared;

public abstract class SqlStatement extends androidx.room.SharedSQLiteStatement {
    public SqlStatement(db.Database database) {
        super(database);
    }
}
