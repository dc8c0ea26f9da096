// Stand-in for WorkManager WorkGenerationalId.
package app.auth;

public class WorkId {
    public final String workSpecId;

    public WorkId(String workSpecId) {
        this.workSpecId = workSpecId;
    }
}
