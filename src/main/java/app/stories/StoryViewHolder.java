/*
 * Looks up the child views of one story row once, in the constructor, and keeps them in final
 * fields. Binding code and ClickDispatcher can then reach them without calling findViewById again.
 * ClickDispatcher toggles the two favourite buttons through these fields.
 */
package app.stories;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import recycler.BaseViewHolder;

import tech.lantaren.wikibedtimestories.R;

public final class StoryViewHolder extends BaseViewHolder{


    public final TextView header;
    public final TextView authorName;
    public final TextView rating;
    public final TextView views;
    public final ImageView star;
    public final ImageView categoryImage;

    public final ImageView eye;
    /**
     * The play area of the row.
     */
    public final RelativeLayout playLayout;

   public final TextView narratorName;
    /**
     * Shown one at a time: ClickDispatcher kinds 0 and 2 hide this button and show
     * favouriteUnselectButton, and kind 1's request branch does the reverse.
     */
    public final ImageButton favouriteSelectButton;
    public final ImageButton favouriteUnselectButton;

    public final LinearLayout newLinearLayout;
    public final RelativeLayout newShapeLayout;
    public final LinearLayout newTagLayout;
    public final TextView summary;



    /**
     * findViewById returns null for an id missing from the inflated layout, so a row layout
     * without one of these ids leaves that field null.
     */
    public StoryViewHolder(View itemView) {
        super(itemView);

        header = itemView.findViewById(R.id.header);
        authorName = itemView.findViewById(R.id.authorName);
        rating = itemView.findViewById(R.id.rating);
        views = itemView.findViewById(R.id.views);
        star = itemView.findViewById(R.id.star);
        eye = itemView.findViewById(R.id.eye);
        categoryImage = itemView.findViewById(R.id.category_imageImageviewList);
        playLayout = itemView.findViewById(R.id.play);
        favouriteSelectButton = itemView.findViewById(R.id.favourite_button_select);
        favouriteUnselectButton = itemView.findViewById(R.id.favourite_button_unselect);
        narratorName = itemView.findViewById(R.id.narratorName);
        newLinearLayout = itemView.findViewById(R.id.Newlinear_layout);
        newShapeLayout = itemView.findViewById(R.id.new_shape_layout);
        newTagLayout = itemView.findViewById(R.id.new_tag_);
        summary = itemView.findViewById(R.id.summary);

    }

}
