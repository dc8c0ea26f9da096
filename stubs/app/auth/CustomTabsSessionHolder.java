// Stand-in for Google datatransport TransportContext.Builder (named so by the first commit).
package app.auth;

import events.Priority;
import transport.TransportContext;

public class CustomTabsSessionHolder {
    public String backendName;
    public Priority priority;
    public byte[] extras;

    public CustomTabsSessionHolder(SessionSource source) {
    }

    public final void setBackendName(String name) {
        backendName = name;
    }

    public final void setPriority(Priority priority) {
        this.priority = priority;
    }

    public final TransportContext build() {
        // No required-field check and priority is dropped, unlike the library.
        return new TransportContext(backendName, extras);
    }
}
