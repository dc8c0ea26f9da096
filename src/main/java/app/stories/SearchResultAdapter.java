/*
 * Shows search results as rows in a RecyclerView: e inflates the story_item layout into a
 * SearchViewHolder, d writes the item's title and attaches a click listener, and a returns the
 * list size, which bounds the positions d receives.
 */
package app.stories;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import recycler.BaseListAdapter;
import recycler.BaseViewHolder;
import listeners.SearchResultClickListener;
import model.SearchItem;

import java.util.ArrayList;
import java.util.List;

import tech.lantaren.wikibedtimestories.R;
import tech.lantaren.wikibedtimestories.View.SearchFragment;

public final class SearchResultAdapter extends BaseListAdapter {
    public final Context context;
    public final List<SearchItem> items;

    public SearchResultAdapter(SearchFragment context, ArrayList<SearchItem> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public BaseViewHolder e(@NonNull RecyclerView parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.story_item, parent, false);

        return new SearchViewHolder(view);
    }

    @Override
    public void d(@NonNull BaseViewHolder holder, final int position) {
        SearchViewHolder holder_ = (SearchViewHolder) holder;
        final SearchItem item = items.get(position);
        final int id = item.id;
        holder_.title.setText(item.title);
        // A new listener on each bind replaces the one a recycled row held, so a tap reports this
        // row's item and id along with the adapter and the constant 10.
        holder_.container.setOnClickListener(
                new SearchResultClickListener(
                        this, item, id, 10
                )
        );
    }

    @Override
    public int a() {
        return items.size();
    }
}
