// Stand-in for Material TabLayout.TabView under a readable name; the work is in u7.TabView.
package tabs;

import com.google.android.material.tabs.TabLayout;

public class TabView extends u7.TabView {
    public TabView(TabLayout parent, TabEntry tab) {
        super(parent, tab);
    }

    public void update() {
        e();
    }
}
