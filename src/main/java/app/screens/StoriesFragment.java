/*
 * Builds the stories screen: it inflates the layout, reads the saved night-mode flag, reports the
 * screen to Firebase Analytics and fills a three-tab bar with custom tab views. The flag picks the
 * colors, which mode buttons are shown or enabled, and which TabSelectionListener variant is
 * attached. A ViewPager2 with swiping turned off gets a StoryPagerAdapter, and the tab bar and
 * pager are tied together through listeners that receive this fragment. All of this happens in
 * onCreateView, so the fields are set only once a view exists.
 */
package app.screens;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.auth.TaggedHolder;

import content.ContextCompat;

import app.stories.StoryPagerAdapter;

import tabs.TabEntry;
import tabs.TabView;

import tech.lantaren.wikibedtimestories.R;

import theme.ThemeDelegate;

import java.util.List;

public class StoriesFragment extends Fragment {

    public static final int INITIAL_TAB_INDEX = 0;
    /**
     * Read from the "nightMode" key; it is false when the key is missing, so light styling is the
     * default.
     */
    public boolean nightMode;
    public SharedPreferences preferences ;
    public SharedPreferences.Editor PreferencesEditor;
    public TextView displayModeText;
    public Button lightButtonTxt, nightButtonTxt;
    public TabLayout tabLayout;
    public androidx.viewpager2.widget.ViewPager2 viewPager;
    public TaggedHolder loadingDialog;
    public LinearLayout searchLayout;
    public ImageButton lightModeButton, darkModeButton;
    public LinearLayout modeToggleLayout;

    @Override
    public final void x(Bundle savedInstanceState) {
        super.x(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment returns the view and the framework attaches
        // it to container.
        View view = inflater.inflate(R.layout.fragment_stories, container, false);
        preferences = k().getSharedPreferences("MODE", Context.MODE_PRIVATE);
        nightMode = preferences.getBoolean("nightMode", false);
        tabLayout = view.findViewById(R.id.tab_layout);
        viewPager = view.findViewById(R.id.view_pager);
        searchLayout = view.findViewById(R.id.search_layout);
        lightModeButton = view.findViewById(R.id.light_mode_button);
        darkModeButton = view.findViewById(R.id.dark_mode_button);
        lightButtonTxt = view.findViewById(R.id.lightButton);
        nightButtonTxt = view.findViewById(R.id.nightButton);
        modeToggleLayout = view.findViewById(R.id.Shape_Dark_light_layout);
        displayModeText = view.findViewById(R.id.Display_Mode);

        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(k());
        Bundle bundle = new Bundle();
        bundle.putString("Stories_Fragment", "Stories screen");
        firebaseAnalytics.a(bundle, "Stories_Fragment");

        loadingDialog = new TaggedHolder(k());

        // The same listener class serves the mode text buttons below with 1 and 2; the integer is
        // all that differs between the three instances.
        searchLayout.setOnClickListener(new SearchClickListener(this, 0));

        TabEntry recent = tabLayout.i();
        recent.setText("Recent");
        tabLayout.b(recent);
        TabEntry mostViewed = tabLayout.i();
        mostViewed.setText("Most viewed");
        tabLayout.b(mostViewed);
        TabEntry topRated = tabLayout.i();
        topRated.setText("Top rated");
        tabLayout.b(topRated);

        // Give every tab a custom view that shows its title
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabEntry tab = tabLayout.h(i);
            if (tab != null) {
                LayoutInflater inflater1 = LayoutInflater.from(k());
                // A fresh view is inflated for each tab, because one Android view can belong to
                // only one parent.
                View customView = inflater1.inflate(R.layout.stories_audio_fragments_layout, null);
                TextView label = customView.findViewById(R.id.StoryTab_text);
                // Copies the tab's text into the custom layout's label so the title still shows.
                label.setText(tab.text);
                tab.customView = customView;
                TabView tabView = tab.view;
                if (tabView != null) {
                    // Only tabs that already have a view are refreshed.
                    tabView.update();
                }
            }
        }

        // Night mode uses white tab text with a black indicator and pager, and the toggle offers
        // "Light", the mode the user can switch to.
        if (nightMode) {
            tabLayout.m(Color.parseColor("#FFFFFF"), Color.parseColor("#FFFFFF"));
            modeToggleLayout.setBackgroundResource(R.drawable.black_shape_color);
            lightModeButton.setVisibility(View.VISIBLE);
            darkModeButton.setVisibility(View.GONE);
            lightButtonTxt.setVisibility(View.VISIBLE);
            nightButtonTxt.setVisibility(View.GONE);
            displayModeText.setText("Light");
            displayModeText.setTextColor(ContextCompat.getColor(k(), R.color.white));
            tabLayout.setSelectedTabIndicatorColor(
                ContextCompat.getColor(k(), R.color.black)
            );
            viewPager.setBackgroundColor(ContextCompat.getColor(k(), R.color.black));

            // The listener variant depends on the mode, 0 for night and 1 for light; a second
            // listener with 2 is added later in both cases.
            tabLayout.a(new TabSelectionListener(this, 0));

        } else {
            // Light mode mirrors the night branch with black text and a white indicator and pager,
            // and offers "Dark".
            tabLayout.m(Color.parseColor("#000000"), Color.parseColor("#000000"));
            modeToggleLayout.setBackgroundResource(R.drawable.white_shape_color);
            lightModeButton.setVisibility(View.GONE);
            darkModeButton.setVisibility(View.VISIBLE);
            lightButtonTxt.setVisibility(View.GONE);
            nightButtonTxt.setVisibility(View.VISIBLE);
            displayModeText.setText("Dark");
            tabLayout.setSelectedTabIndicatorColor(
                ContextCompat.getColor(k(), R.color.white)
            );

            viewPager.setBackgroundColor(ContextCompat.getColor(k(), R.color.white));

            tabLayout.a(new TabSelectionListener(this, 1));
        }

        // Swiping is off, so pages change only when code sets them, not when the user drags.
        viewPager.setUserInputEnabled(false);

        // Pager adapter
        StoryPagerAdapter pagerAdapter = new StoryPagerAdapter(
                l(),
                l0,
                1
        );
        viewPager.setAdapter(pagerAdapter);
        // Added after setAdapter and in both modes, on top of the mode-specific listener above.
        tabLayout.a(new TabSelectionListener(this, 2));
        // Register a page change callback with the pager
        ((List) viewPager.A.b).add(new androidx.viewpager2.adapter.PageTabSelector(3, this));

        // The button for the current mode is disabled and the one for the other mode is enabled,
        // so only a switch can be requested.
        if (nightMode) {
            ThemeDelegate.setDefaultNightMode(2);
            lightButtonTxt.setEnabled(true);
            nightButtonTxt.setEnabled(false);
            lightModeButton.setEnabled(true);
            darkModeButton.setEnabled(false);
        } else {
            ThemeDelegate.setDefaultNightMode(1);
            lightButtonTxt.setEnabled(false);
            nightButtonTxt.setEnabled(true);
            lightModeButton.setEnabled(false);
            darkModeButton.setEnabled(true);
        }
        // Index 1 goes to the Light text button and 2 to the Night one; the icon buttons get no
        // listener here.
        lightButtonTxt.setOnClickListener(new SearchClickListener(this, 1));

        nightButtonTxt.setOnClickListener(new SearchClickListener(this, 2));
        return view;
    }

}
