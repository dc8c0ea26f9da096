/*
 * Adapts Android's SQLiteStatement to the SqlStatement interface: binding comes from the inherited
 * ProgramWrapper, while execution goes straight to the wrapped statement.
 */
package sqlite;

import android.database.sqlite.SQLiteStatement;

import database.SqlStatement;

import program.ProgramWrapper;

public final class StatementWrapper extends ProgramWrapper implements SqlStatement {
    public final SQLiteStatement statement;

    public StatementWrapper(SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }

    @Override
    public final long executeInsert() {
        // Returns the new row ID, or -1 if the insert failed, as SQLiteStatement does.
        return this.statement.executeInsert();
    }

    @Override
    public final int executeUpdateDelete() {
        // Returns the number of rows changed.
        return this.statement.executeUpdateDelete();
    }
}
