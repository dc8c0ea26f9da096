package tech.lantaren.wikibedtimestories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static tech.lantaren.wikibedtimestories.BrowseTest.assertServerDownDialog;
import static tech.lantaren.wikibedtimestories.BrowseTest.rows;
import static tech.lantaren.wikibedtimestories.ShellTest.screen;
import static tech.lantaren.wikibedtimestories.BrowseTest.scrollToEnd;
import static tech.lantaren.wikibedtimestories.BrowseTest.showing;
import static tech.lantaren.wikibedtimestories.BrowseTest.texts;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import app.screens.CategoryFragment;
import categories.EpicFragment;
import categories.FolktalesFragment;
import categories.MythologyFragment;
import categories.RegionFragment;
import tech.lantaren.wikibedtimestories.View.NewDesign_3_0.MainFragmentController;

/** The Category screen: Mythology, Folktales, Epic and Region tabs with their sub-categories. */
public class CategoryTest extends AppTest {

    /**
     * The text of the view with the given id in each row, in row order; a null list or one with no
     * rows gives an empty list.
     */
    static List<String> titles(ViewGroup list, int id) {
        List<String> all = new ArrayList<>();
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            all.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return all;
    }

    /** The stories shown, in any order: ratings change as other tests rate stories. */
    static Set<String> stories(ViewGroup list) {
        return new TreeSet<>(titles(list, R.id.header));
    }

    /**
     * Clicks the row's view directly, whichever part of the strip is scrolled into view; touch
     * instead goes by where the row shows.
     */
    static void tap(ViewGroup subCategories, int position) {
        subCategories.getChildAt(position).findViewById(R.id.search_layout).performClick();
    }

    /** A finger put down at (x, y) of the view and lifted dx to the right 40 ms later: a tap when dx is 0, else a swipe. */
    static void swipe(View view, float x, float y, float dx) {
        // All three events share the down time t. The move comes halfway in time and distance:
        // with dx -150, it is at x - 75 at 20 ms, and the lift is at x - 150 at 40 ms.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x + dx / 2, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, x + dx, y, 0));
    }

    /** The finger taps the row in the strip where it shows. */
    static void touch(ViewGroup strip, int position) {
        View row = strip.getChildAt(position);
        // getLeft is in the strip's content coordinates, so the scroll is taken off to get where
        // the row shows. A row at left 600 and width 200, in a strip scrolled by 500, is touched
        // at x 200.
        swipe(strip, row.getLeft() + row.getWidth() / 2f - strip.getScrollX(), row.getHeight() / 2f, 0);
    }

    /** The stories of the tapped sub-category can't be had: the server-down dialog shows. */
    static void tapWithServerDown(MainFragmentController main, android.support.v4.media.EndpointConfig address, ViewGroup subCategories) {
        // The server goes down before the tap, so the sub-category's story request is the one that
        // fails.
        BrowseTest.serverDown(address);
        tap(subCategories, 1);
        assertServerDownDialog(main);
    }

    static CategoryFragment openCategories(MainFragmentController main) {
        // Child 1 of the bottom navigation opens the Category screen.
        main.bottomNavigation.getChildAt(1).performClick();
        waitFor(() -> screen(main) instanceof CategoryFragment);
        return (CategoryFragment) screen(main);
    }

    /** Taps the tab; its page is made now and shows when the main looper runs. */
    static Object page(CategoryFragment categories, int tab) {
        // The caller must still wait for the page's rows, since its requests run on the main
        // looper.
        categories.tabLayout.h(tab).g.performClick();
        return categories.viewPager.pages[tab];
    }

    @Test
    public void tabsListSubCategoriesAndTheirStories() {
        MainFragmentController main = BrowseTest.launch();
        CategoryFragment categories = openCategories(main);
        assertEquals("Mythology\nFolktales\nEpic\nRegion\n", texts(categories.tabLayout));

        MythologyFragment mythology = (MythologyFragment) categories.viewPager.pages[0];
        waitFor(() -> rows(mythology.storyList) == 2);
        assertEquals(List.of("Greek Myths", "Norse Myths", "Hindu Myths"), titles(mythology.subCategoryList, R.id.search_story_title));
        assertEquals(Set.of("The Owl of Athena", "Pandora's Jar"), stories(mythology.storyList));
        // Position 2 is the third sub-category, Hindu Myths.
        tap(mythology.subCategoryList, 2);
        waitFor(() -> stories(mythology.storyList).equals(Set.of("Ganesha and the Moon", "Markandeya's Long Night")));

        FolktalesFragment folktales = (FolktalesFragment) page(categories, 1);
        waitFor(() -> rows(folktales.storyList) == 2);
        assertEquals(List.of("Animal Fables", "Fairy Tales", "Trickster Tales"), titles(folktales.subCategoryList, R.id.search_story_title));
        assertEquals(Set.of("The Tortoise and the Eagle", "The Mouse Who Saved the Lion"), stories(folktales.storyList));
        tap(folktales.subCategoryList, 2);
        waitFor(() -> stories(folktales.storyList).equals(Set.of("Anansi and the Sky Stories", "Tenali and the Thieves")));

        EpicFragment epic = (EpicFragment) page(categories, 2);
        waitFor(() -> rows(epic.storyList) == 2);
        assertEquals(List.of("Ramayana", "Mahabharata", "Odyssey"), titles(epic.subCategoryList, R.id.search_story_title));
        assertEquals(Set.of("The Bridge to Lanka", "Hanuman's Leap"), stories(epic.storyList));
        tap(epic.subCategoryList, 2);
        waitFor(() -> stories(epic.storyList).equals(Set.of("The Cyclops' Cave", "Penelope's Loom")));

        // India has 8 stories: the list scrolls, and the next page is the category's end (406).
        RegionFragment region = (RegionFragment) page(categories, 3);
        waitFor(() -> rows(region.storyList) == 8);
        assertEquals(List.of("India", "Europe", "Africa", "Asia"), titles(region.subCategoryList, R.id.search_story_title));
        scrollToEnd(region.nestedScrollView);
        waitFor(() -> "No more stories in this category".equals(ShadowToast.getTextOfLatestToast()));
        // The 406 for the next page adds no rows, so the count stays at 8.
        assertEquals(8, rows(region.storyList));
        tap(region.subCategoryList, 2);
        waitFor(() -> stories(region.storyList).equals(Set.of("The Tortoise and the Eagle", "Anansi and the Sky Stories")));

        // Back on the first tab by the pager: the tab follows.
        categories.viewPager.setCurrentItem(0);
        assertEquals(0, categories.tabLayout.selected.d);
    }

    @Test
    public void stripRowsAreTappedWhereTheyShowAndASwipeFromRegionShowsTheFifthPage() {
        MainFragmentController main = BrowseTest.launch();
        CategoryFragment categories = openCategories(main);
        MythologyFragment mythology = (MythologyFragment) categories.viewPager.pages[0];
        waitFor(() -> rows(mythology.storyList) == 2);
        touch(mythology.subCategoryList, 1);
        waitFor(() -> stories(mythology.storyList).equals(Set.of("Thor's Lost Hammer", "The Apples of Idunn")));

        RegionFragment region = (RegionFragment) page(categories, 3);
        waitFor(() -> rows(region.storyList) == 8);
        // Region is the last tab. A 150 px left drag from x 200 moves the pager on to index 4.
        swipe(categories.viewPager, 200, categories.viewPager.getHeight() / 2f, -150);
        // Named in full because this CategoryFragment, from package categories, is not the
        // imported screen class.
        categories.CategoryFragment fifth = (categories.CategoryFragment) categories.viewPager.pages[4];
        waitFor(() -> rows(fifth.storyList) == 2);
        // This page lists the first three sub-categories of each of the first three tabs, then
        // India. It starts on Greek Myths' stories.
        assertEquals(List.of("Greek Myths", "Norse Myths", "Hindu Myths", "Animal Fables", "Fairy Tales", "Trickster Tales",
                "Ramayana", "Mahabharata", "Odyssey", "India"), titles(fifth.subCategoryList, R.id.search_story_title));
        assertEquals(Set.of("The Owl of Athena", "Pandora's Jar"), stories(fifth.storyList));
        // The strip is dragged left to its end, where its last row is tapped.
        swipe(fifth.subCategoryList, 250, 10, -2000);
        // Position 9 is India, the last row. It shows only after the drag, and its 8 stories
        // replace the list.
        touch(fifth.subCategoryList, 9);
        waitFor(() -> rows(fifth.storyList) == 8);
    }

    @Test
    public void anAnswerAfterTheScreenIsLeftIsDropped() {
        MainFragmentController main = BrowseTest.launch();
        CategoryFragment categories = openCategories(main);
        EpicFragment epic = (EpicFragment) page(categories, 2);
        waitFor(() -> rows(epic.storyList) == 2);
        // The Stories tab is tapped and the Epic list is scrolled to its end before the tab opens:
        // the next page's answer (406) comes after the page has gone.
        BrowseTest.frame();
        main.bottomNavigation.getChildAt(0).performClick();
        // Content height less view height is the farthest the view can scroll. For example, 1800
        // of content in a 1200 view scrolls to 600, which asks for the next page.
        epic.scrollView.scrollTo(0, epic.scrollView.getChildAt(0).getHeight() - epic.scrollView.getHeight());
        // The answer is handled once its URL is logged.
        waitFor(() -> epic.k() == null && ShadowLog.getLogsForTag("UrlSubCategory").stream().anyMatch(log -> log.msg.contains("page_number=1")));
        // The request went out for page_number=1, and pageOffset still reads 1 after its answer.
        // The end-of-category toast never shows.
        assertEquals(1, epic.pageOffset);
        assertEquals(null, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedRequestsShowErrorDialogs() {
        MainFragmentController main = BrowseTest.launch();
        CategoryFragment categories = openCategories(main);
        MythologyFragment mythology = (MythologyFragment) categories.viewPager.pages[0];
        waitFor(() -> rows(mythology.storyList) == 2);
        tapWithServerDown(main, mythology.urlBuilder, mythology.subCategoryList);
        // After a failed sub-category request, Mythology's sub-category layout is hidden.
        assertEquals(View.GONE, mythology.subCategoryLayout.getVisibility());

        FolktalesFragment folktales = (FolktalesFragment) page(categories, 1);
        waitFor(() -> rows(folktales.storyList) == 2);
        tapWithServerDown(main, folktales.urlBuilder, folktales.subCategoryList);

        // The tap makes the Epic page, which asks for its sub-categories when the looper next runs;
        // the server is down by then: a passing "Error" dialog.
        EpicFragment epic = (EpicFragment) page(categories, 2);
        // This must come straight after page() and before the looper runs. Otherwise the
        // sub-category request goes out while the server is still up.
        BrowseTest.serverDown(epic.urlBuilder);
        waitFor(() -> showing() != null && texts(showing().getWindow().getDecorView()).contains("Something went wrong on fetching stories"));
        Dialog error = showing();
        assertTrue(texts(error.getWindow().getDecorView()).contains("Error"));
        // The Error dialog closes by itself. Waiting for that keeps it from covering the Region
        // checks that follow.
        waitFor(() -> !error.isShowing());

        RegionFragment region = (RegionFragment) page(categories, 3);
        waitFor(() -> rows(region.storyList) == 8);
        tapWithServerDown(main, region.urlBuilder, region.subCategoryList);
    }
}
