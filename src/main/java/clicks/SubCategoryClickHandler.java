/*
 * Restarts a category screen's story list when one of its sub-category rows is tapped. The kind
 * given at construction decides which fragment class the stored object is cast to, and any kind
 * other than 11 or 13 takes the Epic branch. Each branch does the same steps: look up the tapped
 * sub-category, empty the story list, reset the page offset, fetch the first page filtered by that
 * sub-category, and swap in a new scroll listener so that later pages keep the same filter.
 */
package clicks;

import categories.CategoryFragment;
import categories.EpicFragment;
import categories.MythologyFragment;
import models.SubCategory;
import scrolling.PagingScrollListener;

/**
 * A tap on a sub-category of kind 11, Mythology, 13, the fifth category page, or 20, Epic: the
 * story list starts again with that sub-category's first page, and paging follows it.
 */
public final class SubCategoryClickHandler implements ItemClickListener {
    public final int kind;
    public final Object fragment;

    public SubCategoryClickHandler(int kind, Object fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int i) {
        // The kind must match the fragment's real class, or the cast in the chosen branch throws
        // ClassCastException.
        switch (kind) {
            case 11: {
                MythologyFragment f = (MythologyFragment) fragment;
                SubCategory s = f.subCategories.get(i);
                // Clearing first keeps the new sub-category's page from being appended to the
                // previous one's stories, and the offset restarts at 0 like the fetch.
                f.stories.clear();
                f.pageOffset = 0;
                f.fetchStories(0, f.userId, s.subCategoryId, s.categoryId, f.filter);
                // The new listener carries the tapped ids; the old one would keep paging the
                // previous sub-category.
                f.scrollView.setOnScrollChangeListener(new PagingScrollListener(f, s.subCategoryId, s.categoryId, 10));
                return;
            }
            case 13: {
                CategoryFragment f = (CategoryFragment) fragment;
                SubCategory s = f.subCategories.get(i);
                f.stories.clear();
                f.pageOffset = 0;
                f.fetchStories(0, f.userId, s.subCategoryId, s.categoryId, f.filter);
                f.scrollView.setOnScrollChangeListener(new PagingScrollListener(f, s.subCategoryId, s.categoryId, 11));
                return;
            }
            default: {
                EpicFragment f = (EpicFragment) fragment;
                SubCategory s = f.subCategories.get(i);
                f.stories.clear();
                f.pageOffset = 0;
                f.fetchStories(0, f.userId, s.subCategoryId, s.categoryId, f.filter);
                f.scrollView.setOnScrollChangeListener(new PagingScrollListener(f, s.subCategoryId, s.categoryId, 20));
            }
        }
    }
}
