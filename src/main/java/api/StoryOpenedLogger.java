package api;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Reports an opened story to analytics, like the screens report themselves: from a list by the
 * row's position, from the player's swipe by the story id.
 */
public final class StoryOpenedLogger {
    public void onStoryOpened(Context context, int position) {
        log(context, "Story_opened", position);
    }

    public void recordStory(Context context, int storyId) {
        log(context, "Story_detail_opened", storyId);
    }

    /**
     * The event name is also the bundle key, and the number goes as text, e.g. position 3 becomes
     * "3".
     */
    private static void log(Context context, String event, int value) {
        Bundle bundle = new Bundle();
        bundle.putString(event, String.valueOf(value));
        FirebaseAnalytics.getInstance(context).a(bundle, event);
    }
}
