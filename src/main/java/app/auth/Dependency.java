/*
 * Immutable pair linking a work spec id to the id of its prerequisite.
 */
package app.auth;

public final class Dependency {
    public Dependency(String workSpecId, String prerequisiteId) {
        this.workSpecId = workSpecId;
        this.prerequisiteId = prerequisiteId;
    }

    public final String workSpecId;

    public final String prerequisiteId;
}
