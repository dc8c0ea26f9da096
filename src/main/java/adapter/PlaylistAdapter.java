package adapter;

import android.app.Activity;

/**
 * What a playlist row's share button (DelegatingClickListener) reads: the player activity and the
 * id its share link names. Nothing in the app builds playlist rows of this kind.
 */
public final class PlaylistAdapter {
    public Activity activity;
    /**
     * No constructor is declared, so this is 0 and activity null until a caller assigns them.
     */
    public int storyList;
}
