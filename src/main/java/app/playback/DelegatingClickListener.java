/*
 * Shares a story from a playlist row by calling PlayListAudio.shareStory with the title, summary
 * and adapter's story list captured when the listener is built.
 */
package app.playback;

import android.view.View;

import adapter.PlaylistAdapter;

import tech.lantaren.wikibedtimestories.View.PlayUtilsView.PlayListAudio;

public final class DelegatingClickListener implements View.OnClickListener {
    public final int index;
    public final PlaylistAdapter adapter;
    public final String storyTitle;
    public final String storySummary;

    public DelegatingClickListener(PlaylistAdapter playlistAdapter, String storyTitle, String storySummary, int index) {
        this.index = index;
        this.adapter = playlistAdapter;
        this.storyTitle = storyTitle;
        this.storySummary = storySummary;
    }

    @Override
    public final void onClick(View view) {
        // Both branches make the same call, so the index never changes the outcome. The cast of
        // adapter.activity throws ClassCastException if the adapter was given an activity other
        // than PlayListAudio.
        switch (this.index) {
            case 0:
                PlayListAudio.shareStory((PlayListAudio) this.adapter.activity, this.storyTitle, this.storySummary, this.adapter.storyList);
                return;
            default:
                PlayListAudio.shareStory((PlayListAudio) this.adapter.activity, this.storyTitle, this.storySummary, this.adapter.storyList);
                return;
        }
    }
}
