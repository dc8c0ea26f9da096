// Stand-in for WorkManager's generated DAO delete statements.
package app.auth;

import app.db.Database;

public class DaoStatement extends app.sql.SharedStatement {
    public DaoStatement(Database database, int kind) {
        super(database);
    }

    @Override
    public String createQuery() {
        return null;
    }
}
