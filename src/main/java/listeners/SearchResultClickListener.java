/*
 * Opens the detail screen for one search result. Only the story id travels in the intent; the
 * detail screen requests the story itself.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import app.stories.SearchResultAdapter;
import model.SearchItem;

import tech.lantaren.wikibedtimestories.View.NewDesign_3_0.Activities.Story_Detail_View;

/**
 * A tap on a search result (kind 10): the story opens on the detail screen.
 */
public final class SearchResultClickListener implements View.OnClickListener {
    public final SearchResultAdapter adapter;
    public final int storyId;

    /**
     * The item and the kind are accepted but never stored, so only storyId affects the result.
     */
    public SearchResultClickListener(SearchResultAdapter adapter, SearchItem item, int storyId, int kind) {
        this.adapter = adapter;
        this.storyId = storyId;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, Story_Detail_View.class);
        intent.putExtra("story_id", storyId);
        adapter.context.startActivity(intent);
    }
}
