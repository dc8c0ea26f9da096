package listener;

import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.playback.PlaybackButtonListener;
import imaging.ImageLoader;
import model.StoryDetail;
import sharing.ShareClickListener;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import tech.lantaren.wikibedtimestories.View.NewDesign_3_0.Activities.Story_Detail_View;
import tech.lantaren.wikibedtimestories.View.PlayUtilsView.PlayListAudio;

/**
 * Response listener of the story screens. Kind 6 shows the story the detail screen asked for,
 * kind 7 moves the player to the playlist entry it asked for; every other kind (18 a rating,
 * 25 the listening status) is only logged.
 */
public final class ResponseCallback implements k2.ResponseListener {
    public final Object owner;
    public final int kind;

    // The callers also pass what they asked for: the user and story id (kind 6), or the URL and
    // sequence (kind 7); the answer carries all that is shown.
    public ResponseCallback(Object owner, String asked, int number, int kind) {
        // The asked values are dropped; only kind and owner are kept.
        this(kind, owner);
    }

    public ResponseCallback(int kind, Object owner) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void f(Object response) {
        try {
            JSONObject json = new JSONObject((String) response);
            switch (kind) {
                case 6: {
                    Story_Detail_View view = (Story_Detail_View) owner;
                    // Dismissed before the status check, so the dialog also closes when the server
                    // refuses.
                    view.detailLoader.dismissDialog();
                    // On a refusal the server's message is shown and the screen keeps its earlier
                    // text.
                    if (json.getInt("status") != 200) {
                        Toast.makeText(view, json.getString("message"), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Only the first entry is read; an empty array throws JSONException, which is
                    // printed below.
                    StoryDetail story = new StoryDetail(json.getJSONArray("data").getJSONObject(0));
                    view.titleView.setText(story.title);
                    view.authorView.setText("By " + story.author);
                    view.descriptionView.setText(story.summary);
                    view.storyView.setText(story.story);
                    view.conclusionView.setText(story.conclusion);
                    // Exactly one of the two favourite buttons is visible.
                    view.favouriteSelectedButton.setVisibility(story.isFavourite ? View.VISIBLE : View.GONE);
                    view.favouriteUnselectedButton.setVisibility(story.isFavourite ? View.GONE : View.VISIBLE);
                    return;
                }
                case 7: {
                    PlayListAudio audio = (PlayListAudio) owner;
                    // Past the end of the playlist the server answers 401 with its message.
                    if (json.getInt("status") != 200) {
                        Toast.makeText(audio, json.getString("message"), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    JSONObject entry = json.getJSONArray("data").getJSONObject(0);
                    boolean favourite = entry.getBoolean("favourite_story");
                    audio.storyId = entry.getInt("story_id");
                    audio.titleText.setText(entry.getString("story_title"));
                    audio.authorNameText.setText("By " + entry.getString("author_name"));
                    audio.narratorNameText.setText(entry.getString("narrator_name"));
                    ImageLoader.getInstance().load(entry.getString("category_image_name")).into(audio.playlistImage);
                    // Replaced for each entry, so sharing always uses the current entry's title
                    // and summary.
                    audio.shareButton.setOnClickListener(new ShareClickListener(audio, entry.getString("story_title"), entry.getString("summary"), 2));
                    audio.favouriteSelectedButton.setVisibility(favourite ? View.VISIBLE : View.GONE);
                    audio.favouriteUnselectedButton.setVisibility(favourite ? View.GONE : View.VISIBLE);
                    audio.favouriteSelectedButton.setOnClickListener(new PlaybackButtonListener(audio, 16));
                    audio.favouriteUnselectedButton.setOnClickListener(new PlaybackButtonListener(audio, 15));
                    // The player's prepared listener starts the new entry and closes the wait dialog.
                    audio.handler.removeCallbacks(audio.progressUpdater);
                    // MediaPlayer accepts setDataSource only in its idle state, which reset
                    // returns it to.
                    audio.mediaPlayer.reset();
                    try {
                        audio.mediaPlayer.setDataSource(audio, Uri.parse(entry.getString("audio_location")));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // Shown before prepareAsync so the dialog is up before the prepared listener
                    // can close it.
                    audio.loadingDialog.showProgressDialog();
                    audio.mediaPlayer.prepareAsync();
                    return;
                }
                default:
                    // A missing "message" key throws JSONException, which is printed below.
                    Log.d("Response" + kind, json.getString("message"));
            }
        } catch (JSONException e) {
            // A malformed answer or a missing key leaves the screen as it was.
            e.printStackTrace();
        }
    }
}
