/*
 * Builds the action of a story's share button. The constructor chosen stores either a player
 * screen with its title and summary, or a detail screen with a story id. onClick switches on kind
 * to cast screen back to the matching type.
 */
package sharing;

import android.content.Intent;
import android.view.View;

import tech.lantaren.wikibedtimestories.View.NewDesign_3_0.Activities.Story_Detail_View;
import tech.lantaren.wikibedtimestories.View.PlayUtilsView.PlayListAudio;

/**
 * Share button: kind 2 shares the player's story through PlayListAudio.shareStory, kind 1 the story
 * of the detail screen, with a link to it, through the same "Share via" chooser.
 */
public final class ShareClickListener implements View.OnClickListener {
    public final Object screen;
    public final String title, summary;
    /**
     * storyId is 0 when the listener is built for the player, because that branch reads the id
     * from the PlayListAudio instead.
     */
    public final int storyId, kind;

    public ShareClickListener(PlayListAudio audio, String title, String summary, int kind) {
        this.screen = audio;
        this.title = title;
        this.summary = summary;
        this.storyId = 0;
        this.kind = kind;
    }

    public ShareClickListener(Story_Detail_View view, int storyId, int kind) {
        this.screen = view;
        this.title = null;
        this.summary = null;
        this.storyId = storyId;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1: {
                Story_Detail_View detail = (Story_Detail_View) screen;
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                // The shared text is the shown title and description, each on its own line,
                // followed by a line whose link ends in storyId.
                intent.putExtra(Intent.EXTRA_TEXT, detail.titleView.getText() + "\n" + detail.descriptionView.getText()
                        + "\nRead this story \nhttps://talesapp.example/kids-bedtime-stories/" + storyId);
                detail.startActivity(Intent.createChooser(intent, "Share via"));
                return;
            }
            // Every kind other than 1 takes this branch and casts screen to PlayListAudio.
            default: {
                PlayListAudio audio = (PlayListAudio) screen;
                PlayListAudio.shareStory(audio, title, summary, audio.storyId);
            }
        }
    }
}
