/*
 * Turns LibraryVersion entries into one space-separated "name/version" string. The description is
 * built once from the set given at construction. describeWithVersions adds the current contents of
 * the owner's payload set, which must be a Set of LibraryVersion, locking that set while it reads
 * it.
 */
package app.versions;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class VersionSummary {
    public final String description;
    public final TypedHolder owner;

    public VersionSummary(Set set, TypedHolder owner) {
        this.description = joinVersions(set);
        this.owner = owner;
    }

    /**
     * No trailing space is left, and an empty set gives "". For example, the entries core 1.0 and
     * ui 2.1 give "core/1.0 ui/2.1", in the set's iteration order.
     */
    public static String joinVersions(Set set) {
        StringBuilder stringBuilder = new StringBuilder();
        Iterator it = set.iterator();
        while (it.hasNext()) {
            LibraryVersion libraryVersion = (LibraryVersion) it.next();
            stringBuilder.append(libraryVersion.libraryName);
            stringBuilder.append('/');
            stringBuilder.append(libraryVersion.version);
            if (it.hasNext()) {
                stringBuilder.append(' ');
            }
        }
        return stringBuilder.toString();
    }

    public final String describeWithVersions() {
        TypedHolder holder = this.owner;
        Set set;
        synchronized (((Set) holder.payload)) {
            set = Collections.unmodifiableSet((Set) holder.payload);
        }
        // With no entries in the owner's set, the description is returned alone, with no trailing
        // space.
        if (set.isEmpty()) {
            return this.description;
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(this.description);
        stringBuilder.append(' ');
        // The set is locked again for the join, so iterating it does not overlap with writers that
        // lock the same set. Entries may have changed since the emptiness check above.
        synchronized (((Set) holder.payload)) {
            set = Collections.unmodifiableSet((Set) holder.payload);
            stringBuilder.append(joinVersions(set));
        }
        return stringBuilder.toString();
    }
}
