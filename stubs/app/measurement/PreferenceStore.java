// Stand-in for the measurement preference store (compile-only).
package app.measurement;

import android.content.SharedPreferences;

public class PreferenceStore {
    public Object service;

    public SharedPreferences getPreferences() {
        return null;
    }
}
