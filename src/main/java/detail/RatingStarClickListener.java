package detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import utils.ViewUtils;

import tech.lantaren.wikibedtimestories.View.NewDesign_3_0.Activities.Story_Detail_View;

/**
 * Rating stars of the detail screen. Kinds 5 and 6 are star 1, 7 and 8 star 2, 9 and 0 star 3, 1 and
 * 2 star 4, 3 and 4 star 5 (the empty and the filled image of each): the stars up to the tapped one
 * fill, the rating is sent and the player's message for it shown.
 */
public final class RatingStarClickListener implements View.OnClickListener {
    /**
     * One message per rating, so the index is rating - 1, from 0 to 4.
     */
    static final String[] MESSAGES = {"Sorry to hear that!", "We will work on the stories to make it better.",
            "Good enough? Don't worry we will make it better.", "Glad that you liked the story. ", "That's great!"};
    public final Story_Detail_View view;
    public final String userId;
    public final int storyId, kind;

    public RatingStarClickListener(Story_Detail_View view, String userId, int storyId, int kind) {
        this.view = view;
        this.userId = userId;
        this.storyId = storyId;
        this.kind = kind;
    }

    @Override
    public void onClick(View clicked) {
        // Maps kinds 0-9 to ratings 1-5. For example, kind 5 gives 10 % 10 / 2 + 1 = 1, kind 0
        // gives 5 / 2 + 1 = 3, and kind 4 gives 9 / 2 + 1 = 5.
        int rating = (kind + 5) % 10 / 2 + 1;
        ImageView[] filled = {view.selectStar1, view.selectStar2, view.selectStar3, view.selectStar4, view.selectStar5};
        ImageView[] empty = {view.unselectStar1, view.unselectStar2, view.unselectStar3, view.unselectStar4, view.unselectStar5};
        // Each pair gets both visibilities set, so exactly one image of every star is shown.
        for (int i = 0; i < 5; i++) {
            filled[i].setVisibility(i < rating ? View.VISIBLE : View.GONE);
            empty[i].setVisibility(i < rating ? View.GONE : View.VISIBLE);
        }
        // 18: the kind the player's stars send their ratings with.
        new ViewUtils(18).submitRating(storyId, view, userId, String.valueOf(rating));
        Toast.makeText(view, MESSAGES[rating - 1], Toast.LENGTH_SHORT).show();
    }
}
