// Stand-in for SupportSQLiteStatement under another name, with its bind and update calls.
package app.sqlite;

public interface Statement extends database.SqlStatement {
    void bindNull(int index);

    void bindString(int index, String value);

    int executeUpdate();
}
