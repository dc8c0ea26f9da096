// Stand-in for Material TabLayout.Tab under readable names (the tab object TabLayout makes); see u7.e_2.
package tabs;

import android.view.View;

public class TabEntry extends u7.e_2 {
    public CharSequence text;
    public View customView;
    public TabView view;

    public void setText(CharSequence text) {
        this.text = text;
        a(text);
    }
}
