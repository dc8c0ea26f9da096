/*
 * Drives the main activity under Robolectric through the Stories tabs and the Play tab, and checks
 * row contents, sort order, the end-of-data toast and the error dialogs. Each test launches the
 * activity, then uses waitFor from the base class to run the main looper until the network answers
 * have filled a list to an expected row count. scrollToEnd lays the window out and scrolls to the
 * bottom, which makes a screen ask for its next page. To test errors, scrollWithServerDown first
 * calls serverDown on the screen's endpoint and only then scrolls, so the page request fails.
 * assertServerDownDialog then checks that the dialog's back button closes it and starts the main
 * activity again.
 */
package tech.lantaren.wikibedtimestories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.screens.PlayFragment;
import app.screens.StoriesFragment;
import stories.MostViewedFragment;
import stories.RecentFragment;
import stories.TopRatedFragment;
import tech.lantaren.wikibedtimestories.View.NewDesign_3_0.MainFragmentController;

/** The Stories tabs Recent / Most viewed / Top rated and the Play tab's playlist. */
public class BrowseTest extends AppTest {

    /**
     * setup() takes the activity through create, start and resume, so its fragments exist and
     * their first requests are already out when this returns; callers still have to wait for rows.
     */
    static MainFragmentController launch() {
        return Robolectric.buildActivity(MainFragmentController.class).setup().get();
    }

    /** Lays the window out, as a frame does, so the scroll views know their sizes. */
    static void frame() {
        // Advancing the main looper's clock by 100 ms runs every task due in that window,
        // including posted layout passes, so getHeight() returns real sizes afterwards.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The user scrolls the list to its bottom. */
    static void scrollToEnd(NestedScrollView view) {
        // Without a layout pass both heights could still be 0, and the target scroll position
        // would be 0.
        frame();
        // View.scrollTo only reports a scroll when the position changes, so going to the top first
        // makes sure the next call moves the view even if it already sits at the bottom. That
        // movement is what fires the screen's scroll listener.
        view.scrollTo(0, 0);
        // The bottom is the content height minus the viewport height: a 3000 px child in an 800 px
        // view scrolls to 2200.
        view.scrollTo(0, view.getChildAt(0).getHeight() - view.getHeight());
    }

    static int rows(ViewGroup list) {
        // A null list counts as 0 rows, so waitFor can poll before the fragment has created its
        // list view.
        return list == null ? 0 : list.getChildCount();
    }

    static String text(View row, int id) {
        // The id must name a TextView inside the row; otherwise the cast or the null lookup fails
        // the test.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static View row(ViewGroup list, String title) {
        // Rows are matched on their header text, and the first match wins.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i), R.id.header).equals(title)) return list.getChildAt(i);
        }
        // Raising an AssertionError reports a missing row as a test failure rather than as an
        // error.
        throw new AssertionError("no row " + title);
    }

    /** All texts of a view tree, as the user reads them. */
    static String texts(View view) {
        // Each TextView adds its text and a newline, and groups add their children's text
        // depth-first. Views that are neither add nothing, so a tab strip of four labels gives
        // four lines in on-screen order.
        if (view instanceof TextView) return ((TextView) view).getText() + "\n";
        StringBuilder all = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    static Dialog showing() {
        // Only the most recent dialog is considered, and it counts only while it is showing. A
        // dismissed latest dialog gives null even if an older one is still up.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    static boolean noDialogShowing() {
        // Unlike showing(), this checks every dialog shown so far, so a wait dialog left open
        // anywhere fails it.
        return ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing);
    }

    /** The server can't be reached: the screen's requests go to a closed port. */
    static void serverDown(android.support.v4.media.EndpointConfig address) {
        address.b = "1";
    }

    /** The server-down dialog shows; its back button closes it and reopens the main screen. */
    static void assertServerDownDialog(Activity activity) {
        // The text check tells the server-down dialog apart from other dialogs, such as the wait
        // dialog, that may be the latest one while the request is still failing.
        waitFor(() -> showing() != null && texts(showing().getWindow().getDecorView()).contains("The server is not responding"));
        Dialog dialog = showing();
        dialog.findViewById(R.id.back_).performClick();
        assertFalse(dialog.isShowing());
        // getNextStartedActivity removes the intent it returns, so each call checks the start
        // caused by the action just before it.
        assertEquals(MainFragmentController.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** The next page can't be had: the server-down dialog shows. */
    static void scrollWithServerDown(Activity activity, android.support.v4.media.EndpointConfig address, NestedScrollView view) {
        // The endpoint is broken before the scroll, because it is the scroll that sends the page
        // request.
        serverDown(address);
        scrollToEnd(view);
        assertServerDownDialog(activity);
    }

    @Test
    public void recentTabShowsStoryRowsAndPagesToTheEnd() {
        MainFragmentController main = launch();
        StoriesFragment stories = (StoriesFragment) ShellTest.screen(main);
        RecentFragment recent = (RecentFragment) stories.viewPager.pages[0];
        // 18 rows is the whole Recent list; the later scroll is expected to bring no more.
        waitFor(() -> rows(recent.recyclerView) == 18);
        // Latest update first, among stories that no test rates (a rating updates a story).
        java.util.List<String> titles = CategoryTest.titles(recent.recyclerView, R.id.header);
        assertTrue(titles.indexOf("The Owl of Athena") < titles.indexOf("Thor's Lost Hammer"));
        assertTrue(titles.indexOf("Thor's Lost Hammer") < titles.indexOf("Pandora's Jar"));
        View row = row(recent.recyclerView, "Penelope's Loom");
        assertEquals("By Lin Wei", text(row, R.id.authorName));
        assertEquals("A queen weaves by day and unweaves by night.", text(row, R.id.summary));
        // Only the format of views and rating is checked, because other tests change both values.
        assertTrue(text(row, R.id.views).matches("\\d+"));
        assertTrue(text(row, R.id.rating).matches("\\d\\.\\d+"));
        assertEquals(View.VISIBLE, row.findViewById(R.id.play).getVisibility());
        assertEquals("Sara Bell", text(row, R.id.narratorName));
        // Created yesterday: "new"; a story from last year without audio: no tag, no play area.
        assertEquals(View.VISIBLE, row.findViewById(R.id.new_tag_).getVisibility());
        View old = row(recent.recyclerView, "Thor's Lost Hammer");
        assertEquals(View.GONE, old.findViewById(R.id.new_tag_).getVisibility());
        // INVISIBLE rather than GONE: the play area keeps its space in a row without audio.
        assertEquals(View.INVISIBLE, old.findViewById(R.id.play).getVisibility());

        scrollToEnd(recent.scrollView);
        // The toast marks the end of the data; the count check after it shows that no rows were
        // added.
        waitFor(() -> "That's all the data...".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(18, recent.recyclerView.getChildCount());
        assertTrue(noDialogShowing());
    }

    @Test
    public void mostViewedAndTopRatedTabsSortTheirRows() {
        MainFragmentController main = launch();
        StoriesFragment stories = (StoriesFragment) ShellTest.screen(main);
        stories.tabLayout.h(1).view.performClick();
        MostViewedFragment mostViewed = (MostViewedFragment) stories.viewPager.pages[1];
        waitFor(() -> rows(mostViewed.recyclerView) == 18);
        for (int i = 1; i < 18; i++) {
            // Adjacent rows must be non-increasing in view count; a view text that is not an
            // integer throws and fails the test.
            assertTrue(Integer.parseInt(text(mostViewed.recyclerView.getChildAt(i - 1), R.id.views))
                    >= Integer.parseInt(text(mostViewed.recyclerView.getChildAt(i), R.id.views)));
        }
        // The wait dialog closes a second after the page came.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(noDialogShowing());
        scrollToEnd(mostViewed.scrollView);
        waitFor(() -> "That's all the data...".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(noDialogShowing());

        stories.tabLayout.h(2).view.performClick();
        TopRatedFragment topRated = (TopRatedFragment) stories.viewPager.pages[2];
        waitFor(() -> rows(topRated.recyclerView) == 18);
        for (int i = 1; i < 18; i++) {
            assertTrue(Double.parseDouble(text(topRated.recyclerView.getChildAt(i - 1), R.id.rating))
                    >= Double.parseDouble(text(topRated.recyclerView.getChildAt(i), R.id.rating)));
        }
        assertTrue(noDialogShowing());
    }

    @Test
    public void recentOfflineShowsTheNoInternetDialog() {
        ConnectivityManager connectivity = (ConnectivityManager) org.robolectric.RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, the app sees no connection. This is set before launch, so
        // the very first load already sees it.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        MainFragmentController main = launch();
        RecentFragment recent = (RecentFragment) ((StoriesFragment) ShellTest.screen(main)).viewPager.pages[0];
        waitFor(() -> showing() != null);
        Dialog dialog = showing();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("No internet connection"));
        dialog.findViewById(R.id.refresh_button).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(MainFragmentController.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The adapter stays null because the list was never filled.
        assertNull(recent.storyAdapter);
    }

    @Test
    public void storyTabsShowTheServerDownDialogOnErrors() {
        MainFragmentController main = launch();
        StoriesFragment stories = (StoriesFragment) ShellTest.screen(main);
        RecentFragment recent = (RecentFragment) stories.viewPager.pages[0];
        waitFor(() -> rows(recent.recyclerView) == 18);
        // The first page has to arrive before the endpoint is broken; otherwise the initial load,
        // not the scroll, would fail.
        scrollWithServerDown(main, recent.serverAddress, recent.scrollView);

        stories.tabLayout.h(1).view.performClick();
        MostViewedFragment mostViewed = (MostViewedFragment) stories.viewPager.pages[1];
        waitFor(() -> rows(mostViewed.recyclerView) == 18);
        scrollWithServerDown(main, mostViewed.serverAddress, mostViewed.scrollView);

        stories.tabLayout.h(2).view.performClick();
        TopRatedFragment topRated = (TopRatedFragment) stories.viewPager.pages[2];
        waitFor(() -> rows(topRated.recyclerView) == 18);
        scrollWithServerDown(main, topRated.serverAddress, topRated.scrollView);
    }

    @Test
    public void playTabListsThePlaylistAndPagesToTheEnd() {
        MainFragmentController main = launch();
        main.bottomNavigation.getChildAt(2).performClick();
        // Clicking the navigation item swaps screens through the looper, so the test waits for the
        // Play screen before casting.
        waitFor(() -> ShellTest.screen(main) instanceof PlayFragment);
        PlayFragment play = (PlayFragment) ShellTest.screen(main);
        waitFor(() -> rows(play.recyclerView) == 6);
        // In the playlist's order, each with its play area.
        View first = play.recyclerView.getChildAt(0);
        assertEquals("Ganesha and the Moon", text(first, R.id.header));
        assertEquals("By Meera Rao", text(first, R.id.authorName));
        assertEquals("Priya Nair", text(first, R.id.narratorName));
        assertEquals(View.VISIBLE, first.findViewById(R.id.play).getVisibility());
        assertEquals(View.GONE, first.findViewById(R.id.new_tag_).getVisibility());
        View last = play.recyclerView.getChildAt(5);
        assertEquals("Penelope's Loom", text(last, R.id.header));
        assertEquals(View.VISIBLE, last.findViewById(R.id.new_tag_).getVisibility());

        scrollToEnd(play.scrollView);
        waitFor(() -> "That's all the data...".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(6, play.recyclerView.getChildCount());

        // The Play screen keeps its endpoint in a field with a different name, but the type is the
        // same, so the shared helper applies.
        scrollWithServerDown(main, play.baseUrlParts, play.scrollView);
    }
}
