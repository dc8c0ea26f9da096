package app.playback;

import android.view.View;

import adapter.PlaylistAdapter;

import tech.lantaren.wikibedtimestories.View.PlayUtilsView.PlayListAudio;

/**
 * Click listener for a playlist row; every index shares the story through the adapter's activity.
 */
public final class DelegatingClickListener implements View.OnClickListener {
    public final int index;
    public final PlaylistAdapter holder;
    public final String storyId;
    public final String userId;

    public DelegatingClickListener(PlaylistAdapter playlistAdapter, String storyId, String userId, int i) {
        this.index = i;
        this.holder = playlistAdapter;
        this.storyId = storyId;
        this.userId = userId;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                // The adapter's activity must be a PlayListAudio or this cast throws.
                PlayListAudio.shareStory((PlayListAudio) this.holder.activity, this.storyId, this.userId, this.holder.storyList);
                return;
            default:
                PlayListAudio.shareStory((PlayListAudio) this.holder.activity, this.storyId, this.userId, this.holder.storyList);
                return;
        }
    }
}
