// Stand-in for the measurement hub (compile-only).
package measurement;

public class MeasurementHub {
    public Logger logger;
    public Scheduler scheduler;
    public Preferences prefs;
    public Object clock;
    public FeatureFlags config;

    public static void checkInitialized(Object component) {
    }

    public static void checkPrefsInitialized(Preferences prefs) {
    }

    public boolean isDisabled() {
        return false;
    }
}
