// Stand-in for a named entry that NotificationParams.apply builds.
package pairs;

import values.EntryValue;

public class NamedEntry {
    public final String name;
    public final EntryValue value;

    public NamedEntry(String name, EntryValue value) {
        this.name = name;
        this.value = value;
    }
}
