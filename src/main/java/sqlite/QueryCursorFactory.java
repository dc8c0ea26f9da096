/*
 * Supplies Android's SQLiteDatabase with plain SQLiteCursor objects, but first lets a SqlQuery
 * bind itself to the compiled SQLiteQuery through a ProgramWrapper. Where that SqlQuery comes from
 * depends on kind.
 */
package sqlite;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import database.SqlQuery;

import program.ProgramWrapper;

public final class QueryCursorFactory implements SQLiteDatabase.CursorFactory {
    /**
     * 0 means target must be a SqlQuery, and any other value means it must be a CallbackHolder.
     */
    public final int kind;
    public final Object target;

    public QueryCursorFactory(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Cursor newCursor(SQLiteDatabase database, SQLiteCursorDriver driver, String editTable, SQLiteQuery query) {
        // Kind 0 holds the query itself, any other kind holds a CallbackHolder
        switch (kind) {
            case 0:
                ((SqlQuery) target).bindTo(new ProgramWrapper(query));
                // The cursor is built only after binding, so it runs the query as bound.
                return new SQLiteCursor(driver, editTable, query);
            // A target of the wrong type for its kind fails with ClassCastException here, when the
            // cursor is requested.
            default:
                ProgramWrapper program = new ProgramWrapper(query);
                ((CallbackHolder) target).source.bindTo(program);
                return new SQLiteCursor(driver, editTable, query);
        }
    }
}
