// Stand-in for Material TabLayout: a horizontal strip of tab views with an indicator under the selected one.
package com.google.android.material.tabs;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import tabs.TabEntry;
import tabs.TabView;
import u7.OnTabSelectedListener;
import u7.Tab;

public class TabLayout extends LinearLayout {
    public final List<TabEntry> tabs = new ArrayList<>();
    public final List<OnTabSelectedListener> listeners = new ArrayList<>();
    public Tab selected;
    public final Paint indicator = new Paint();

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        indicator.setColor(0xFF3F51B5);
    }

    // new tab, not yet added
    public TabEntry i() {
        TabEntry tab = new TabEntry();
        tab.g = tab.view = new TabView(this, tab);
        return tab;
    }

    // adds the tab at the end; the first tab added is selected
    public void b(Tab tab) {
        tab.d = tabs.size();
        tabs.add((TabEntry) tab);
        tab.g.e();
        addView(tab.g, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        if (selected == null) selectTab(tab);
    }

    public TabEntry h(int index) {
        return index >= 0 && index < tabs.size() ? tabs.get(index) : null;
    }

    public int getTabCount() {
        return tabs.size();
    }

    public void a(OnTabSelectedListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    // text colours of tabs without a custom view: normal and selected
    public void m(int normal, int chosen) {
        ColorStateList colors = new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}}, new int[]{chosen, normal});
        // Tabs added later keep the default colours, while the Material view applies these colours
        // to later tabs too.
        for (TabEntry tab : tabs) tab.g.label.setTextColor(colors);
    }

    public void setSelectedTabIndicatorColor(int color) {
        indicator.setColor(color);
        invalidate();
    }

    // The previous tab is reported unselected before the new one is reported selected; selecting no tab (null) only unselects the previous one.
    public void selectTab(Tab tab) {
        List<OnTabSelectedListener> calls = new ArrayList<>(listeners);
        if (tab == selected) {
            for (OnTabSelectedListener l : calls) l.a();
            return;
        }
        Tab previous = selected;
        selected = tab;
        for (TabEntry t : tabs) t.g.setSelected(t == tab);
        invalidate();
        if (previous != null) for (OnTabSelectedListener l : calls) l.c();
        if (tab != null) for (OnTabSelectedListener l : calls) l.b(tab);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (selected == null) return;
        View v = selected.g;
        float h = 3 * getResources().getDisplayMetrics().density;
        canvas.drawRect(v.getLeft(), getHeight() - h, v.getRight(), getHeight(), indicator);
    }
}
