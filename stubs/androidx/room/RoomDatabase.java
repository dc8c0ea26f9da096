// Stand-in for Room RoomDatabase: its transaction calls.
package androidx.room;

public class RoomDatabase {
    public void assertAccess() {
    }

    /**
     * Nothing happens here, while Room begins a database transaction.
     */
    public void beginTransaction() {
    }

    public void setTransactionSuccessful() {
    }

    public void endTransaction() {
    }
}
