// Stand-in for AppCompat's AppCompatActivity: a FragmentActivity that applies the app's night mode (ThemeDelegate).
package androidx.appcompat.app;

import android.content.Context;
import android.content.res.Configuration;

import androidx.fragment.app.FragmentActivity;
import theme.ThemeDelegate;

public class AppCompatActivity extends FragmentActivity {
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // The library sets night mode through AppCompatDelegate; here ThemeDelegate.mode overrides
        // uiMode.
        int night = ThemeDelegate.mode == 2 ? Configuration.UI_MODE_NIGHT_YES
                : ThemeDelegate.mode == 1 ? Configuration.UI_MODE_NIGHT_NO : 0;
        if (night != 0) {
            Configuration override = new Configuration();
            override.uiMode = night | (base.getResources().getConfiguration().uiMode & ~Configuration.UI_MODE_NIGHT_MASK);
            applyOverrideConfiguration(override);
        }
    }
}
