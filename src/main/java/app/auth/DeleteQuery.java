/*
 * Supplies Room with one of three parameterized DELETE statements, chosen by the kind given at
 * construction, so one shared prepared-statement class serves both worktag and SystemIdInfo
 * deletions.
 */
package app.auth;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteQuery extends SharedSQLiteStatement {
    // Selects which delete statement this instance prepares.
    public final int kind;
    public final Object owner;

    public DeleteQuery(Object owner, RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            // Any kind other than 0 or 1 lands here; for example, kind 2 deletes worktag rows.
            default:
                return "DELETE FROM worktag WHERE work_spec_id=?";
            case 1:
                return "DELETE FROM SystemIdInfo where work_spec_id=?";
            case 0:
                // The placeholders bind in order: work spec id first, then generation.
                return "DELETE FROM SystemIdInfo where work_spec_id=? AND generation=?";
        }
    }
}
