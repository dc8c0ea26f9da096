// Stand-in for Material BottomNavigationView: a row of checkable items made from the menu that app:menu names; selecting one asks the listener.
package com.google.android.material.bottomnavigation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;

public class BottomNavigationView extends LinearLayout {
    public interface OnItemSelectedListener {
        // true selects the item
        boolean onNavigationItemSelected(MenuItem item);
    }

    private final Menu menu;
    private OnItemSelectedListener listener;
    private ColorStateList iconTint;

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // PopupMenu gives the framework's own Menu and its inflater.
        PopupMenu popup = new PopupMenu(context, this);
        menu = popup.getMenu();
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("menu".equals(attrs.getAttributeName(i))) {
                popup.getMenuInflater().inflate(attrs.getAttributeResourceValue(i, 0), menu);
            }
        }
        // Fixed label colours here; Material takes them from the theme or itemTextColor.
        ColorStateList text = new ColorStateList(new int[][]{{android.R.attr.state_checked}, {}},
                new int[]{Color.WHITE, 0xFF9E9E9E});
        int pad = (int) (6 * getResources().getDisplayMetrics().density);
        // No limit on the item count here; Material's view throws when the menu has more than five
        // items.
        for (int i = 0; i < menu.size(); i++) {
            int id = menu.getItem(i).getItemId();
            CheckedTextView view = new CheckedTextView(context);
            view.setGravity(Gravity.CENTER);
            view.setPadding(0, pad, 0, pad);
            view.setTextColor(text);
            view.setOnClickListener(v -> setSelectedItemId(id));
            addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        if (menu.size() > 0) {
            menu.getItem(0).setChecked(true);
        }
    }

    public Menu getMenu() {
        return menu;
    }

    // null keeps the icons' own colours
    public void setItemIconTintList(ColorStateList tint) {
        iconTint = tint;
        for (int i = 0; i < getChildCount(); i++) {
            ((CheckedTextView) getChildAt(i)).setCompoundDrawableTintList(tint);
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    // The same as a tap on the item.
    public void setSelectedItemId(int id) {
        MenuItem item = menu.findItem(id);
        if (item != null && (listener == null || listener.onNavigationItemSelected(item))) {
            for (int i = 0; i < menu.size(); i++) {
                menu.getItem(i).setChecked(menu.getItem(i) == item);
            }
            requestLayout();
        }
    }

    // Each measure shows the menu's current titles, icons and checked item, as the app may change
    // them through getMenu().
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        for (int i = 0; i < getChildCount() && i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            CheckedTextView view = (CheckedTextView) getChildAt(i);
            if (!TextUtils.equals(view.getText(), item.getTitle())) {
                view.setText(item.getTitle());
            }
            if (view.getCompoundDrawables()[1] != item.getIcon()) {
                view.setCompoundDrawablesWithIntrinsicBounds(null, item.getIcon(), null, null);
                view.setCompoundDrawableTintList(iconTint);
            }
            view.setChecked(item.isChecked());
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
