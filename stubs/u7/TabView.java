// Stand-in for Material TabLayout.TabView: shows the tab's custom view, or its text; a click selects the tab.
package u7;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import tabs.TabEntry;

public class TabView extends LinearLayout {
    public final TabEntry tab;
    public final TextView label;

    public TabView(TabLayout parent, TabEntry tab) {
        super(parent.getContext());
        this.tab = tab;
        label = new TextView(parent.getContext());
        label.setGravity(Gravity.CENTER);
        setGravity(Gravity.CENTER);
        setMinimumHeight((int) (48 * getResources().getDisplayMetrics().density));
        setOnClickListener(v -> parent.selectTab(tab));
    }

    // Shows the current custom view (set under either name) or the text.
    public void e() {
        View custom = tab.customView != null ? tab.customView : tab.e;
        removeAllViews();
        label.setText(tab.b);
        addView(custom != null ? custom : label);
    }
}
