/*
 * Builds the SQL for a shared Room statement that deletes rows from WorkProgress, either for one
 * work spec id or for all rows.
 */
package app.auth;

import androidx.room.RoomDatabase;

public final class DeleteWorkProgressQuery extends androidx.room.SharedSQLiteStatement {
    public final int variant;

    public DeleteWorkProgressQuery(RoomDatabase database, int variant) {
        super(database);
        this.variant = variant;
    }

    @Override
    public final String createQuery() {
        // Variant 0 needs one work_spec_id value bound to its placeholder; any other variant
        // deletes every row.
        switch (this.variant) {
            case 0:
                return "DELETE from WorkProgress where work_spec_id=?";
            default:
                return "DELETE FROM WorkProgress";
        }
    }
}
