// Stand-in for AppCompat's AppCompatDelegate night mode: the mode (1 light, 2 night) applied by each AppCompatActivity created after it is set.
package theme;

public class ThemeDelegate {
    public static int mode = -1;

    /**
     * Any value is kept, while AppCompat ignores an unknown mode.
     */
    public static void setDefaultNightMode(int nightMode) {
        mode = nightMode;
    }
}
