// Stand-in for Material TabLayout.Tab: b text, d position, e custom view, g its view; tabs.TabEntry adds the readable names.
package u7;

import android.view.View;

public class Tab {
    public CharSequence b;
    public int d = -1;
    public View e;
    public TabView g;

    public void a(CharSequence text) {
        b = text;
        if (g != null) g.e();
    }
}
