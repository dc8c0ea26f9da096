/*
 * Turns a scroll to the very bottom of a NestedScrollView into a request for the next page of the
 * screen that owns the list. Each constructor fills different state: the user id for kinds 25 to
 * 29, the sub-category and category ids for kinds 9 to 20, and a shared page counter for kinds 22
 * and 24. onScrollChange checks for the bottom first. It then casts owner according to kind,
 * advances a page counter and asks the owner to load that page.
 */
package scrolling;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import app.screens.PlayFragment;
import app.screens.ProfileFragment;
import app.ui2.NotificationParams;
import categories.CategoryFragment;
import categories.EpicFragment;
import categories.FolktalesFragment;
import categories.MythologyFragment;
import categories.RegionFragment;
import stories.MostViewedFragment;
import stories.RecentFragment;
import stories.TopRatedFragment;

/**
 * Asks for the next page of a list when its scroll view reaches the bottom. kind names the list: 9
 * Folktales, 10 Mythology, 11 the fifth category page and 20 Epic (stories of one sub-category), 22
 * and 24 the Folktales sub-category or the region tapped in NotificationParams (page counter in
 * pages[0]), 25 Play, 26 Profile favourites, 27 Most viewed, 28 Recent, 29 Top rated.
 */
public final class PagingScrollListener implements NestedScrollView.OnScrollChangeListener {
    /**
     * Its class must match kind, because onScrollChange casts it without a check; a mismatch
     * throws ClassCastException the first time the bottom is reached.
     */
    public final Object owner;
    public final int kind;
    public String userId, subCategoryId, categoryId;
    /**
     * The array is held by reference, so the increment in kinds 22 and 24 is seen by anyone else
     * who holds it; only index 0 is used.
     */
    public int[] pages;

    public PagingScrollListener(Object owner, int kind, String userId) {
        this.owner = owner;
        this.kind = kind;
        this.userId = userId;
    }

    public PagingScrollListener(Object owner, String subCategoryId, String categoryId, int kind) {
        this.owner = owner;
        this.kind = kind;
        this.subCategoryId = subCategoryId;
        this.categoryId = categoryId;
    }

    public PagingScrollListener(Object owner, int kind, int[] pages) {
        this.owner = owner;
        this.kind = kind;
        this.pages = pages;
    }

    @Override
    public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // This passes only at the exact maximum scroll offset, which is the content height less
        // the viewport height. With content 3000 px tall in a 1200 px view, only scrollY 1800
        // passes, and every other offset returns with no request.
        if (scrollY != view.getChildAt(0).getMeasuredHeight() - view.getMeasuredHeight()) {
            return;
        }
        switch (kind) {
            case 9: {
                FolktalesFragment f = (FolktalesFragment) owner;
                // The pre-increment stores the new page in the fragment before the call, so the
                // next time the bottom is reached the page after it is requested. The ids come
                // from this listener, not from the fragment.
                f.fetchStories(++f.pageOffset, f.userId, subCategoryId, categoryId, f.filter);
                return;
            }
            case 10: {
                MythologyFragment f = (MythologyFragment) owner;
                f.fetchStories(++f.pageOffset, f.userId, subCategoryId, categoryId, f.filter);
                return;
            }
            case 11: {
                CategoryFragment f = (CategoryFragment) owner;
                f.fetchStories(++f.pageOffset, f.userId, subCategoryId, categoryId, f.filter);
                return;
            }
            case 20: {
                EpicFragment f = (EpicFragment) owner;
                f.fetchStories(++f.pageOffset, f.userId, subCategoryId, categoryId, f.filter);
                return;
            }
            case 22: {
                FolktalesFragment f = (FolktalesFragment) ((NotificationParams) owner).payload;
                // Here the counter lives in pages[0], and the ids come from the fragment held as
                // the NotificationParams payload.
                f.fetchStories(++pages[0], f.userId, f.subCategoryId, f.categoryId, f.filter);
                return;
            }
            case 24: {
                RegionFragment f = (RegionFragment) ((NotificationParams) owner).payload;
                f.requestPage(++pages[0], f.userId, f.regionId, f.categoryId, f.filter);
                return;
            }
            case 25: {
                PlayFragment f = (PlayFragment) owner;
                // Kinds 25 to 29 show the owner's progress bar before the load starts and pass
                // this listener's userId.
                f.progressBar.setVisibility(View.VISIBLE);
                f.Load_Playlist(++f.page, userId);
                return;
            }
            case 26: {
                ProfileFragment f = (ProfileFragment) owner;
                f.progressBar.setVisibility(View.VISIBLE);
                f.loadFavourites(++f.page, userId);
                return;
            }
            case 27: {
                MostViewedFragment f = (MostViewedFragment) owner;
                f.progressBar.setVisibility(View.VISIBLE);
                f.loadStories(++f.pageNumber, f.pageSize, userId, f.filter);
                return;
            }
            case 28: {
                RecentFragment f = (RecentFragment) owner;
                f.progressBar.setVisibility(View.VISIBLE);
                f.loadStories(++f.pageNumber, f.pageSize, userId, f.filter);
                return;
            }
            // Every kind not matched above, 29 included, lands here and is cast to
            // TopRatedFragment.
            default: {
                TopRatedFragment f = (TopRatedFragment) owner;
                f.progressBar.setVisibility(View.VISIBLE);
                f.loadStories(++f.pageNumber, f.pageSize, userId, f.filter);
            }
        }
    }
}
