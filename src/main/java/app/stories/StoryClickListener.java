package app.stories;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import model.StoryDetail;

import api.StoryOpenedLogger;

import tech.lantaren.wikibedtimestories.View.NewDesign_3_0.Activities.Story_Detail_View;
import tech.lantaren.wikibedtimestories.View.PlayUtilsView.PlayListAudio;

/**
 * This handles a tap on a list row. Index 0 opens the item's audio in the player
 * (for a playlist row, or a row's play area), and any other index opens the detail screen.
 */
public final class StoryClickListener implements View.OnClickListener {
    public final int position;
    public final Object item;
    public final StoryListAdapter adapter;
    public final int index;

    public StoryClickListener(StoryListAdapter adapter, Object item, int position,int index) {
        this.index = index;
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        switch (index){
            case 0: {
                StoryDetail story = (StoryDetail) item;

                // This counts every tap, whether or not an ad is shown. The interstitial is shown
                // only when the count is a multiple of adInterval. For example, with adInterval
                // 3 the ad is shown on taps 3, 6 and 9. An adInterval of 0 would throw
                // ArithmeticException here.
                ++adapter.tapCount;
                Context context = adapter.context;
                if (adapter.interstitialAd != null && adapter.tapCount % adapter.adInterval == 0){

                    // When the ad is shown, the story is not opened here. AdDismissCallback opens
                    // it after the ad is dismissed, so the extras it builds must stay in step with
                    // the ones in the else branch.
                    adapter.interstitialAd.show((Activity) context);
                    adapter.interstitialAd.setContentCallback(new AdDismissCallback( adapter, story, position, 0));
                }else{

                    Intent intent = new Intent(context, PlayListAudio.class);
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
                    context.startActivity(intent);
                    // This reports the opened story by its list position. It runs only on the path
                    // without an ad.
                    new StoryOpenedLogger().onStoryOpened(context, position);
                }

                return;
            }
            default:{
                StoryDetail story = (StoryDetail) item;

                ++adapter.tapCount;
                Context context = adapter.context;
                if (adapter.interstitialAd != null && adapter.tapCount % adapter.adInterval == 0) {
                    adapter.interstitialAd.show((Activity) context);
                    adapter.interstitialAd.setContentCallback(new AdDismissCallback(adapter, story, position, 1));
                }else {
                    Intent intent = new Intent(context, Story_Detail_View.class);
                    intent.putExtra("header", story.header);
                    intent.putExtra("authorName", story.authorName);
                    intent.putExtra("description", story.description);
                    intent.putExtra("conclusion", story.conclusion);
                    intent.putExtra("rating", story.rating);
                    intent.putExtra("views", story.views);
                    intent.putExtra("story", story.story);
                    intent.putExtra("story_id", story.storyId);
                    context.startActivity(intent);
                    // This is the same report as in the playlist branch, but for a StoryDetail
                    // item.
                    new StoryOpenedLogger().onStoryOpened(context, position);

                }
                return;
            }
        }

    }
}
