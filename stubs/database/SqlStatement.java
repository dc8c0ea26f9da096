// Stand-in for SupportSQLiteStatement.
package database;

public interface SqlStatement {
    long executeInsert();

    int executeUpdateDelete();
}
