package search;

import android.content.Context;

import app.ui2.NotificationParams;

import tech.lantaren.wikibedtimestories.View.SearchFragment;

/**
 * Posted by NotificationParams when the search answers 409: the search runs again with the text the
 * answer gave, for the stored user.
 */
public final class RetryTask implements Runnable {
    public final String query;
    public final NotificationParams owner;

    /**
     * kind is not kept.
     */
    public RetryTask(String query, NotificationParams owner, int kind) {
        this.query = query;
        this.owner = owner;
    }

    @Override
    public void run() {
        SearchFragment fragment = (SearchFragment) owner.payload;
        // Asks the same page number again, without advancing it; "0" is sent when no user id is
        // stored.
        SearchFragment.loadStories(fragment, fragment.pageNumber, fragment.getSharedPreferences("credentials", Context.MODE_PRIVATE).getString("UserId", "0"), query);
    }
}
