// Stand-in for Custom Tabs CustomTabsIntent.Builder.
package app.net;

import app.auth.CustomTabsIntent;

public class CustomTabsIntentBuilder {
    /**
     * The session argument is ignored here, unlike the Custom Tabs builder, whose built intent
     * carries its session.
     */
    public CustomTabsIntentBuilder(CustomTabsSession session) {
    }

    public final CustomTabsIntent a() {
        return new CustomTabsIntent();
    }
}
