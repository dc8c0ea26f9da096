package utils;

import android.content.Context;
import android.support.v4.media.EndpointConfig;
import android.view.View;

import api.FavouriteRequest;
import callback.ErrorCallback;
import listener.ResponseCallback;

/**
 * Rating helper of the story screens: setStarVisibility sets one star's visibility, and
 * submitRating sends the rating, the star's tag "1" to "5", for the story and user. kind is the
 * kind of the request's callbacks, which only log.
 */
public final class ViewUtils {
    public final int kind;

    public ViewUtils(int kind) {
        this.kind = kind;
    }

    /**
     * Returns a new helper carrying kind, ready for submitRating.
     */
    public static ViewUtils setStarVisibility(View star, int visibility, int kind) {
        star.setVisibility(visibility);
        return new ViewUtils(kind);
    }

    public void submitRating(int storyId, Context context, String userId, String rating) {
        // Sends the "update_rating" action with the rating in the "rating" field; both callbacks
        // get this helper's kind.
        f6.Volley.p(context).a(new FavouriteRequest((String) new EndpointConfig(10).f, new ResponseCallback(kind, context),
                new ErrorCallback(kind), storyId, userId, "update_rating", "rating", rating));
    }
}
