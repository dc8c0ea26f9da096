// Stand-in for FrameworkSQLiteProgram: the compiled SQLite program that arguments bind to.
package program;

import android.database.sqlite.SQLiteProgram;

public class ProgramWrapper {
    public final SQLiteProgram program;

    public ProgramWrapper(SQLiteProgram program) {
        this.program = program;
    }
}
