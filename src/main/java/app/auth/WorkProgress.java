/*
 * Pairs a work spec id with its progress data, passing both through paramNotNull before storing
 * them.
 */
package app.auth;

public final class WorkProgress {
    public final workdata.WorkData progress;
    public final String workSpecId;

    public WorkProgress(String workSpecId, workdata.WorkData progress) {
        checks.Check.paramNotNull(workSpecId, "workSpecId");
        checks.Check.paramNotNull(progress, "progress");
        this.workSpecId = workSpecId;
        this.progress = progress;
    }

}
