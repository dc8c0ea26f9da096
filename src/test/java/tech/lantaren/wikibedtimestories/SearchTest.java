/*
 * Tests the search screen: opening it from the Stories search bar, typed queries with their
 * results and the tap that opens a story, a server error, and starting with no connection. type
 * sets the search text and advances the main looper by 500 ms, so the search that waits for a
 * pause in typing runs. results collects the row titles into a sorted set, so the assertions do
 * not depend on row order.
 */
package tech.lantaren.wikibedtimestories;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static tech.lantaren.wikibedtimestories.BrowseTest.assertServerDownDialog;
import static tech.lantaren.wikibedtimestories.BrowseTest.rows;
import static tech.lantaren.wikibedtimestories.ShellTest.screen;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import java.time.Duration;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.screens.StoriesFragment;
import tech.lantaren.wikibedtimestories.View.NewDesign_3_0.Activities.Story_Detail_View;
import tech.lantaren.wikibedtimestories.View.NewDesign_3_0.MainFragmentController;
import tech.lantaren.wikibedtimestories.View.NoInternetActivity;
import tech.lantaren.wikibedtimestories.View.SearchFragment;

/** The search screen opened from the Stories search bar. */
public class SearchTest extends AppTest {

    static SearchFragment open() {
        return Robolectric.buildActivity(SearchFragment.class).setup().get();
    }

    /** Types into the search box and lets the half second pass after the last key. */
    static void type(SearchFragment search, String text) {
        ((EditText) search.findViewById(R.id.searchEdit)).setText(text);
        // Advances the clock by half a second, enough for the delayed search to fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    static Set<String> results(SearchFragment search) {
        return new TreeSet<>(CategoryTest.titles(search.recyclerView, R.id.search_story_title));
    }

    @Test
    public void searchBarOpensSearchWhereTypingShowsStoriesToOpen() {
        MainFragmentController main = BrowseTest.launch();
        ((StoriesFragment) screen(main)).searchLayout.performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchFragment.class.getName(), opened.getComponent().getClassName());
        SearchFragment search = Robolectric.buildActivity(SearchFragment.class, opened).setup().get();

        type(search, "moon");
        waitFor(() -> rows(search.recyclerView) == 2);
        assertEquals(Set.of("Ganesha and the Moon", "The Moon Princess"), results(search));
        // Finds the row holding that title, because row order is not fixed, and taps that row.
        int princess = CategoryTest.titles(search.recyclerView, R.id.search_story_title).indexOf("The Moon Princess");
        search.recyclerView.getChildAt(princess).findViewById(R.id.search_layout).performClick();
        Intent detail = shadowOf(search).getNextStartedActivity();
        assertEquals(Story_Detail_View.class.getName(), detail.getComponent().getClassName());
        assertEquals(11, detail.getIntExtra("story_id", 0));

        // Nothing matches: the old rows go, and the server's 401 ends the data.
        type(search, "moon zebra");
        waitFor(() -> "That's all the available data.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, rows(search.recyclerView));
        assertEquals(View.GONE, search.progressBar.getVisibility());
        // The query goes out whole: its "&" is one more word, which no story holds.
        ShadowToast.reset();
        type(search, "moon & princess");
        waitFor(() -> "That's all the available data.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, rows(search.recyclerView));
    }

    @Test
    public void serverErrorShowsDialog() {
        SearchFragment search = open();
        // The BrowseTest helper changes the screen's request configuration so the search gets a
        // server error.
        BrowseTest.serverDown(search.requestConfig);
        type(search, "owl");
        assertServerDownDialog(search);
        assertEquals(View.GONE, search.searchLayout.getVisibility());
    }

    @Test
    public void offlineSearchSendsToTheNoInternetScreen() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network has to be set before the screen is built, because its connectivity
        // check runs as it starts.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        SearchFragment search = open();
        assertEquals("INTERNET IS NOT AVAILABLE", ShadowToast.getTextOfLatestToast());
        assertEquals(NoInternetActivity.class.getName(), shadowOf(search).getNextStartedActivity().getComponent().getClassName());
    }
}
