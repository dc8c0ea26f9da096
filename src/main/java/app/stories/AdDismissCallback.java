/*
 * Opens the screen a list tap asked for once the interstitial shown for that tap is closed. Index
 * 0 starts the audio player with the story's playlist extras, and any other index starts the
 * detail screen. After starting the screen it logs the opening with the row position and asks the
 * adapter to load the next interstitial. When the ad is shown it clears the adapter's stored ad,
 * so later taps open their screen directly until a new ad has loaded.
 */
package app.stories;

import android.content.Context;
import android.content.Intent;

import callbacks.AdContentCallback;

import model.StoryDetail;

import api.StoryOpenedLogger;

import tech.lantaren.wikibedtimestories.View.NewDesign_3_0.Activities.Story_Detail_View;
import tech.lantaren.wikibedtimestories.View.PlayUtilsView.PlayListAudio;

//Ad handler
public final class AdDismissCallback extends AdContentCallback {

    /**
     * Row position passed to StoryOpenedLogger when the screen is opened.
     */
    public final int position;
    /**
     * The tapped row's data, cast to StoryDetail in onAdDismissed; any other type throws
     * ClassCastException there.
     */
    public final Object item;
    public final StoryListAdapter adapter;
    /**
     * 0 selects the audio player screen; any other value selects the detail screen.
     */
    public final int index;

    public AdDismissCallback(StoryListAdapter adapter, Object item, int position,int index) {
        super(1);
        this.index = index;
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void onAdDismissed() {
        switch (index){
            case 0: {
                // The same extras that StoryClickListener sends when no ad is shown, so the player
                // gets the same input either way.
                StoryDetail story = (StoryDetail) item;
                Intent intent = new Intent(adapter.context, PlayListAudio.class);
                // Extra keys are passed exactly as written, such as "marge_audio"; renaming one
                // changes what arrives under that key.
                intent.putExtra("playlist_name", story.playlistName);
                intent.putExtra("marge_audio", story.mergeAudio);
                intent.putExtra("b_image_name", story.imageName);
                intent.putExtra("story_id", story.storyId);
                intent.putExtra("audio_status", story.audioStatus);
                intent.putExtra("author_name", story.authorName);
                intent.putExtra("narrator_name", story.narratorName);
                intent.putExtra("sequence", story.sequence);
                intent.putExtra("playlistID", story.playlistId);
                intent.putExtra("favourite_story", story.favouriteStory);
                intent.putExtra("summary", story.summary);
                Context context = adapter.context;
                context.startActivity(intent);
                // Logging runs only after startActivity returns, so a failed start skips the log
                // and the ad reload.
                new StoryOpenedLogger().onStoryOpened(context, position);
                // Refills adapter.interstitialAd, which onAdShown cleared.
                adapter.loadInterstitialAd();
                return;
            }
            default:{
                StoryDetail story = (StoryDetail) item;
                Intent intent = new Intent(adapter.context, Story_Detail_View.class);
                intent.putExtra("header", story.header);
                intent.putExtra("authorName", story.authorName);
                intent.putExtra("description", story.description);
                intent.putExtra("conclusion", story.conclusion);
                intent.putExtra("rating", story.rating);
                intent.putExtra("views", story.views);
                intent.putExtra("story", story.story);
                intent.putExtra("story_id", story.storyId);
                Context context = adapter.context;
                context.startActivity(intent);
                new StoryOpenedLogger().onStoryOpened(context, position);
                adapter.loadInterstitialAd();
                return;
            }
        }

    }

    @Override
    public final void onAdShown() {
        switch (index){
            case 0: {
                // Clearing the field makes StoryClickListener's null check fail, so taps open
                // screens directly until the load started on dismiss stores a new ad.
                adapter.interstitialAd = null;
                return;
            }
            default:{
                adapter.interstitialAd = null;

                return;
            }
        }
    }

    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void onAdFailedToShow() {
    }
}
