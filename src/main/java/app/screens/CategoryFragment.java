/*
 * Builds a four-tab category screen. It reads the night-mode flag from the "MODE" preferences and
 * adds the tabs Mythology, Folktales, Epic and Region in that order, giving each a custom text
 * view. It then colours the tabs and pager for night or day, attaches a StoryPagerAdapter, and
 * links the two with a CategoryTabListener of kind 2 on the tabs and a PageTabSelector on the
 * pager. The listeners reach back through the public tabLayout and viewPager fields, so those must
 * be bound before any listener runs.
 */
package app.screens;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import clicks.ClickHandler;
import app.stories.StoryPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

import tech.lantaren.wikibedtimestories.R;

public class CategoryFragment extends Fragment {
    /**
     * Read by CategoryTabListener kinds 2 and up to move the pager; bound in onCreateView.
     */
    public ViewPager2 viewPager;
    public boolean nightMode;
    public LinearLayout searchLayout;
    /**
     * Read by CategoryTabListener kinds 0 and 1 to recolour the tab text.
     */
    public TabLayout tabLayout;

    @Override
    public void x(Bundle savedInstanceState) {
        super.x(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_category, container, false);

        SharedPreferences sharedPreferences = k().getSharedPreferences("MODE", Context.MODE_PRIVATE);
        // Defaults to false, so a device that never stored the flag gets the day colours.
        nightMode = sharedPreferences.getBoolean("nightMode", false);

        tabLayout = rootView.findViewById(R.id.tab_layoutCategory);
        viewPager = rootView.findViewById(R.id.view_pager_category);
        searchLayout = rootView.findViewById(R.id.search_layout);

        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(k());
        Bundle params = new Bundle();
        params.putString("Category_Fragment", "Category screen");
        firebaseAnalytics.a(params, "Category_Fragment");
        searchLayout.setOnClickListener(new ClickHandler(5, this));


        u7.Tab mythologyTab = tabLayout.i();
        mythologyTab.a("Mythology");
        tabLayout.b(mythologyTab);

        u7.Tab folktalesTab = tabLayout.i();
        folktalesTab.a("Folktales");
        tabLayout.b(folktalesTab);

        u7.Tab epicTab = tabLayout.i();
        epicTab.a("Epic");
        tabLayout.b(epicTab);

        u7.Tab regionTab = tabLayout.i();
        regionTab.a("Region");
        tabLayout.b(regionTab);

        // Runs over every tab present, not only the four added above, and replaces each label with
        // a tab_custom_layout view whose tab_text shows the tab's b text. The null check skips any
        // index that yields no tab.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            u7.Tab tab = tabLayout.h(i);

            if (tab != null) {
                LayoutInflater inflater1 = LayoutInflater.from(k());
                // Inflated with no parent, so layout params from the layout's root element are not
                // applied.
                View customView = inflater1.inflate(R.layout.tab_custom_layout, null);
                TextView tabTextView = customView.findViewById(R.id.tab_text);
                tabTextView.setText(tab.b);

                tab.e = customView;
                u7.TabView tabView = tab.g;
                if (tabView != null) {
                    tabView.e();
                }
            }
        }

        // Night passes white for both text colours and uses the black resource for the indicator
        // and the pager background. Day uses black text and white resources. Each branch adds its
        // own listener kind: 0 for night, 1 for day.
        if (nightMode) {
            tabLayout.m(Color.parseColor("#FFFFFF"), Color.parseColor("#FFFFFF"));
            tabLayout.setSelectedTabIndicatorColor(b0.c_2.a(k(), R.color.black));
            viewPager.setBackgroundColor(b0.c_2.a(k(), R.color.black));
            tabLayout.a(new CategoryTabListener(0, this));
        } else {
            tabLayout.m(Color.parseColor("#000000"), Color.parseColor("#000000"));
            tabLayout.setSelectedTabIndicatorColor(b0.c_2.a(k(), R.color.white));
            viewPager.setBackgroundColor(b0.c_2.a(k(), R.color.white));
            tabLayout.a(new CategoryTabListener(1, this));
        }

        StoryPagerAdapter adapter = new StoryPagerAdapter(l(), l0, 0);
        viewPager.setAdapter(adapter);

        // Added in both modes, so the tab layout always holds two CategoryTabListener instances:
        // one colour kind and this pager kind.
        tabLayout.a(new CategoryTabListener(2, this));
        // Adds the page change callback straight to the pager's callback list
        ((List) viewPager.A.b).add(new androidx.viewpager2.adapter.PageTabSelector(2, this));

        return rootView;
    }

}
