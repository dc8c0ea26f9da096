/*
 * Immutable record tying a work spec id and its generation to an integer system id, with equality
 * over all three fields and a hash and string form that match it.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;

public final class SystemIdInfo {

    /**
     * Parameter order (generation, systemId, workSpecId) differs from field order, so callers must
     * pass generation before systemId.
     */
    public SystemIdInfo(int generation, int systemId, String workSpecId) {
        this.workSpecId = workSpecId;
        this.generation = generation;
        this.systemId = systemId;
    }

    public final String workSpecId;

    public final int generation;

    public final int systemId;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SystemIdInfo)) {
            return false;
        }
        SystemIdInfo systemIdInfo = (SystemIdInfo) obj;
        if (!Intrinsics.areEqual(workSpecId, systemIdInfo.workSpecId)) {
            return false;
        }
        if (generation != systemIdInfo.generation) {
            return false;
        }
        if (systemId != systemIdInfo.systemId) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Computes (workSpecId hash * 31 + generation) * 31 + systemId, and needs a non-null
        // workSpecId; e.g. id hash 10, generation 1, systemId 5 gives 311 * 31 + 5 = 9646.
        return Integer.hashCode(systemId)
                + ((Integer.hashCode(generation) + (workSpecId.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "SystemIdInfo(workSpecId=" + workSpecId + ", generation="
                + generation + ", systemId=" + systemId + ')';
    }
}
