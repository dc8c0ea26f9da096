package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.stories.SearchResultAdapter;

import tech.lantaren.wikibedtimestories.View.SearchFragment;

/**
 * Search box of the search screen: half a second after the last change the results are replaced by
 * those of the new text. A newer change cancels the pending search.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final SearchFragment fragment;
    public final String userId;

    public SearchTextWatcher(SearchFragment fragment, String userId) {
        this.fragment = fragment;
        this.userId = userId;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable text) {
        // Trimmed, so typing only spaces still restarts the wait with the same query.
        String query = text.toString().trim();
        // The old runnable must be removed before the field is replaced; in the other order the
        // old one would stay posted and still run.
        fragment.searchHandler.removeCallbacks(fragment.searchRunnable);
        // query is captured now, so the search uses the text as it was at this change.
        fragment.searchRunnable = new Runnable() {
            @Override
            public void run() {
                // The rows of the previous text go at once, also when the new one finds nothing.
                fragment.storyList.clear();
                fragment.searchAdapter = new SearchResultAdapter(fragment, fragment.storyList);
                fragment.recyclerView.setAdapter(fragment.searchAdapter);
                fragment.progressBar.setVisibility(View.VISIBLE);
                // The fragment's current pageNumber is used as it stands.
                SearchFragment.loadStories(fragment, fragment.pageNumber, userId, query);
            }
        };
        fragment.searchHandler.postDelayed(fragment.searchRunnable, 500);
    }
}
