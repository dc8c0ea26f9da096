package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.stories.SearchViewHolder;
import clicks.ItemClickListener;
import recycler.BaseListAdapter;
import recycler.BaseViewHolder;
import models.SubCategory;

import java.util.ArrayList;

import tech.lantaren.wikibedtimestories.R;

/**
 * The sub-categories (or regions) above a category's story list; a tap hands the row's position to
 * the click handler. The list is kept as passed.
 */
public final class SubCategoryAdapter extends BaseListAdapter {
    /**
     * Rows read this list at bind time, so a change to it shows only after the adapter is told to
     * refresh.
     */
    public final ArrayList<SubCategory> list;
    public final Context context;
    public final ItemClickListener clickHandler;

    public SubCategoryAdapter(ArrayList<SubCategory> list, Context context, ItemClickListener clickHandler) {
        this.list = list;
        this.context = context;
        this.clickHandler = clickHandler;
    }

    // A row is a title in a tappable container, the same row a search result uses.
    @Override
    public BaseViewHolder e(RecyclerView parent) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return new SearchViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.story_item, parent, false));
    }

    @Override
    public void d(BaseViewHolder holder, int position) {
        SearchViewHolder row = (SearchViewHolder) holder;
        row.title.setText(list.get(position).title);
        row.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is captured when the row is bound, so a row that moves without
                // rebinding reports its old position.
                clickHandler.onItemClick(position);
            }
        });
    }

    @Override
    public int a() {
        // An empty list shows no rows.
        return list.size();
    }
}
