/*
 * Describes the story-status update request: the constructor stores the story, user and time
 * values, and getParams turns them into the request's named parameters.
 */
package app.playback;

import java.util.HashMap;
import java.util.Map;

import callback.ErrorCallback;
import listener.ResponseCallback;
import requests.StringRequest;

public final class UpdateStoryStatusRequest extends StringRequest {
    public final int storyId;
    public final String userId;
    public final int time;

    public UpdateStoryStatusRequest(String url, ResponseCallback responseListener, ErrorCallback errorCallback, int storyId, String userId, int time) {
        // Method 2 is passed on to StringRequest as the HTTP method code.
        super(2, url, responseListener, errorCallback);
        this.storyId = storyId;
        this.userId = userId;
        this.time = time;
    }

    @Override
    public final Map getParams() {
        // Numbers are sent as decimal strings and the user id is sent as given. Story 42 with time
        // 30 gives story_id "42" and time "30", along with the fixed mode and story_type values.
        HashMap hashMap = new HashMap();
        hashMap.put("mode", "update_story_status");
        hashMap.put("story_id", String.valueOf(this.storyId));
        hashMap.put("user_id", this.userId);
        hashMap.put("story_type", "listening");
        hashMap.put("time", String.valueOf(this.time));
        return hashMap;
    }
}
