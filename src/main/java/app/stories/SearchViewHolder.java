/*
 * Holds one search row's title text and clickable container, looked up once by id when the row is
 * inflated so each bind reuses them.
 */
package app.stories;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import recycler.BaseViewHolder;

import tech.lantaren.wikibedtimestories.R;

public final class SearchViewHolder extends BaseViewHolder {
    public SearchViewHolder(View view) {
        super(view);
        title = view.findViewById(R.id.search_story_title);
        container = view.findViewById(R.id.search_layout);
    }

    public final RelativeLayout container;
    public final TextView title;
}
