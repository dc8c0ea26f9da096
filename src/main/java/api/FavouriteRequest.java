package api;

import java.util.HashMap;
import java.util.Map;

/**
 * PUT to /put_Update_Story for one story and user: a favourite (mode update_favourite, flag 0
 * adds and 1 removes) or, from ViewUtils, a rating (mode update_rating, rating 1 to 5).
 */
public final class FavouriteRequest extends requests.StringRequest {
    public final int storyId;
    public final String userId, mode, key, value;

    public FavouriteRequest(String url, k2.ResponseListener listener, k2.ErrorListener errorListener, int storyId, String userId, int flag) {
        // The flag travels as a decimal string under the key "flag".
        this(url, listener, errorListener, storyId, userId, "update_favourite", "flag", String.valueOf(flag));
    }

    public FavouriteRequest(String url, k2.ResponseListener listener, k2.ErrorListener errorListener, int storyId, String userId, String mode, String key, String value) {
        // The request method is 2, which the class comment describes as PUT.
        super(2, url, listener, errorListener);
        this.storyId = storyId;
        this.userId = userId;
        this.mode = mode;
        this.key = key;
        this.value = value;
    }

    @Override
    public Map<String, String> h() {
        Map<String, String> params = new HashMap<>();
        params.put("mode", mode);
        params.put("story_id", String.valueOf(storyId));
        params.put("user_id", userId);
        // key is put last, so a key of mode, story_id or user_id would replace that value.
        params.put(key, value);
        return params;
    }
}
