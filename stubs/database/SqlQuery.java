// Stand-in for SupportSQLiteQuery: binds its arguments to a program.
package database;

import program.ProgramWrapper;

public interface SqlQuery {
    void bindTo(ProgramWrapper program);
}
