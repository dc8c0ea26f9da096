// Stand-in for Material TabLayout.Tab under readable names (the tab object TabLayout makes); see u7.Tab.
package tabs;

import android.view.View;

public class TabEntry extends u7.Tab {
    public CharSequence text;
    public View customView;
    public TabView view;

    public void setText(CharSequence text) {
        this.text = text;
        a(text);
    }
}
