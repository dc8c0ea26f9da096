// Stand-in for WorkManager StartStopToken.
package work;

import app.auth.WorkId;

public class RunToken {
    public final WorkId id;

    public RunToken(WorkId id) {
        this.id = id;
    }
}
