/*
 * Carries a SqlQuery for QueryCursorFactory, which binds it to each new cursor's query.
 */
package sqlite;

import database.SqlQuery;

import functions.FunctionBase;

public final class CallbackHolder extends FunctionBase {
    public final SqlQuery source;

    public CallbackHolder(SqlQuery source) {
        super(4);
        this.source = source;
    }
}
