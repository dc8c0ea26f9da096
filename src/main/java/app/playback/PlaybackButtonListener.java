/*
 * Handles the player screen's clicks with one switch on the index fixed at construction, so one
 * instance serves one action. Indices 0 and 1 move the activity's sequence counter and refetch the
 * playlist item. Index 10 goes back and 13 toggles playback. Indices 2 to 9 and 11 to 12 draw a
 * one-to-five star rating and submit it. Index 14, the default and 15 queue favourite requests and
 * swap the favourite buttons. No state is kept here: every branch reads and writes public fields
 * and views of the PlayListAudio activity.
 */
package app.playback;

import android.app.AlertDialog;
import android.support.v4.media.EndpointConfig;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import callback.ErrorCallback;
import api.FavouriteRequest;
import api.FavouriteResponseListener;
import network.RequestQueueSingleton;
import utils.ViewUtils;

import java.util.Objects;

import tech.lantaren.wikibedtimestories.R;
import tech.lantaren.wikibedtimestories.View.PlayUtilsView.PlayListAudio;

public final class PlaybackButtonListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick. Any value not matched by a case, such as 16, takes the
     * default branch, which does the same as 14.
     */
    public final int index;
    /**
     * The player activity whose fields every branch changes. It is also the Context for toasts,
     * dialogs, inflation and the request queue.
     */
    public final PlayListAudio audio;

    public PlaybackButtonListener(PlayListAudio playListAudio, int index) {
        this.index = index;
        this.audio = playListAudio;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                // The pre-increment stores the new sequence on the activity before fetchPlaylist
                // gets it, so sequence 3 becomes 4 and item 4 is fetched.
                PlayListAudio.fetchPlaylist(audio, ++audio.sequence);
                return;
            case 1:
                // Sequence 1 counts as the first item, so going back from it only shows a toast.
                // From 4, the sequence becomes 3 and item 3 is fetched.
                if (audio.sequence == 1) {
                    Toast.makeText(audio, "No audio stories; this is the first one in the list.", Toast.LENGTH_SHORT).show();
                } else {
                    int previous = audio.sequence - 1;
                    audio.sequence = previous;
                    PlayListAudio.fetchPlaylist(audio, previous);
                }
                // The log shows the sequence after any change, or the unchanged 1.
                Log.d("PreviousSequence: ", String.valueOf(audio.sequence));
                return;
            case 2: {
                // The rating cases come in pairs: 2 and 3, 4 and 5, 6 and 7, 8 and 9, 11 and 12.
                // The first case of a pair reads the tag from the tapped star's empty image and
                // the second from its filled image, and both then set the same images. The tag is
                // cast to String and passed to submitRating, so a tag of another type throws
                // ClassCastException.
                String tag = (String) audio.unselectStar1.getTag();
                // One star: star 1's filled image is shown and the empty images of stars 2 to 5
                // are shown with their filled images hidden.
                audio.selectStar1.setVisibility(View.VISIBLE);
                audio.unselectStar1.setVisibility(View.GONE);
                audio.unselectStar2.setVisibility(View.VISIBLE);
                audio.unselectStar3.setVisibility(View.VISIBLE);
                audio.unselectStar4.setVisibility(View.VISIBLE);
                audio.unselectStar5.setVisibility(View.VISIBLE);
                audio.selectStar2.setVisibility(View.GONE);
                audio.selectStar3.setVisibility(View.GONE);
                audio.selectStar4.setVisibility(View.GONE);
                // Star 5's selected image is hidden through ViewUtils in cases 2 to 9, and its
                // result submits the rating for this story and user.
                ViewUtils.setStarVisibility(audio.selectStar5, View.GONE, 18).submitRating(audio.storyId, audio, audio.userId, tag);
                Toast.makeText(audio, "Sorry to hear that!", Toast.LENGTH_SHORT).show();
                return;
            }
            case 3: {
                // Same one-star result as case 2; only the view the tag is read from differs.
                String tag = (String) audio.selectStar1.getTag();
                audio.selectStar1.setVisibility(View.VISIBLE);
                audio.unselectStar1.setVisibility(View.GONE);
                audio.unselectStar2.setVisibility(View.VISIBLE);
                audio.unselectStar3.setVisibility(View.VISIBLE);
                audio.unselectStar4.setVisibility(View.VISIBLE);
                audio.unselectStar5.setVisibility(View.VISIBLE);
                audio.selectStar2.setVisibility(View.GONE);
                audio.selectStar3.setVisibility(View.GONE);
                audio.selectStar4.setVisibility(View.GONE);
                ViewUtils.setStarVisibility(audio.selectStar5, View.GONE, 18).submitRating(audio.storyId, audio, audio.userId, tag);
                Toast.makeText(audio, "Sorry to hear that!", Toast.LENGTH_SHORT).show();
                return;
            }
            case 4: {
                // Two stars: stars 1 and 2 show their filled images with their empty images
                // hidden, and stars 3 to 5 stay empty.
                String tag = (String) audio.unselectStar2.getTag();
                audio.selectStar2.setVisibility(View.VISIBLE);
                audio.unselectStar2.setVisibility(View.GONE);
                audio.unselectStar1.setVisibility(View.GONE);
                audio.unselectStar3.setVisibility(View.VISIBLE);
                audio.unselectStar4.setVisibility(View.VISIBLE);
                audio.unselectStar5.setVisibility(View.VISIBLE);
                audio.selectStar1.setVisibility(View.VISIBLE);
                audio.selectStar3.setVisibility(View.GONE);
                audio.selectStar4.setVisibility(View.GONE);
                ViewUtils.setStarVisibility(audio.selectStar5, View.GONE, 18).submitRating(audio.storyId, audio, audio.userId, tag);
                Toast.makeText(audio, "We will work on the stories to make it better.", Toast.LENGTH_SHORT).show();
                return;
            }
            case 5: {
                // Same two-star result as case 4, with the tag taken from star 2's filled image.
                String tag = (String) audio.selectStar2.getTag();
                audio.selectStar2.setVisibility(View.VISIBLE);
                audio.unselectStar2.setVisibility(View.GONE);
                audio.unselectStar1.setVisibility(View.GONE);
                audio.unselectStar3.setVisibility(View.VISIBLE);
                audio.unselectStar4.setVisibility(View.VISIBLE);
                audio.unselectStar5.setVisibility(View.VISIBLE);
                audio.selectStar1.setVisibility(View.VISIBLE);
                audio.selectStar3.setVisibility(View.GONE);
                audio.selectStar4.setVisibility(View.GONE);
                ViewUtils.setStarVisibility(audio.selectStar5, View.GONE, 18).submitRating(audio.storyId, audio, audio.userId, tag);
                Toast.makeText(audio, "We will work on the stories to make it better.", Toast.LENGTH_SHORT).show();
                return;
            }
            case 6: {
                // Three stars: tapping the third empty star leaves stars 1 to 3 filled and 4 and 5
                // empty.
                String tag = (String) audio.unselectStar3.getTag();
                audio.selectStar3.setVisibility(View.VISIBLE);
                audio.unselectStar3.setVisibility(View.GONE);
                audio.unselectStar1.setVisibility(View.GONE);
                audio.unselectStar2.setVisibility(View.GONE);
                audio.unselectStar4.setVisibility(View.VISIBLE);
                audio.unselectStar5.setVisibility(View.VISIBLE);
                audio.selectStar1.setVisibility(View.VISIBLE);
                audio.selectStar2.setVisibility(View.VISIBLE);
                audio.selectStar4.setVisibility(View.GONE);
                ViewUtils.setStarVisibility(audio.selectStar5, View.GONE, 18).submitRating(audio.storyId, audio, audio.userId, tag);
                Toast.makeText(audio, "Good enough? Don't worry we will make it better.", Toast.LENGTH_SHORT).show();
                return;
            }
            case 7: {
                // Same three-star result as case 6, with the tag taken from star 3's filled image.
                String tag = (String) audio.selectStar3.getTag();
                audio.selectStar3.setVisibility(View.VISIBLE);
                audio.unselectStar3.setVisibility(View.GONE);
                audio.unselectStar1.setVisibility(View.GONE);
                audio.unselectStar2.setVisibility(View.GONE);
                audio.unselectStar4.setVisibility(View.VISIBLE);
                audio.unselectStar5.setVisibility(View.VISIBLE);
                audio.selectStar1.setVisibility(View.VISIBLE);
                audio.selectStar2.setVisibility(View.VISIBLE);
                audio.selectStar4.setVisibility(View.GONE);
                ViewUtils.setStarVisibility(audio.selectStar5, View.GONE, 18).submitRating(audio.storyId, audio, audio.userId, tag);
                Toast.makeText(audio, "Good enough? Don't worry we will make it better.", Toast.LENGTH_SHORT).show();
                return;
            }
            case 8: {
                // Four stars: only star 5 keeps its empty image visible.
                String tag = (String) audio.unselectStar4.getTag();
                audio.selectStar4.setVisibility(View.VISIBLE);
                audio.unselectStar4.setVisibility(View.GONE);
                audio.unselectStar1.setVisibility(View.GONE);
                audio.unselectStar2.setVisibility(View.GONE);
                audio.unselectStar3.setVisibility(View.GONE);
                audio.unselectStar5.setVisibility(View.VISIBLE);
                audio.selectStar1.setVisibility(View.VISIBLE);
                audio.selectStar2.setVisibility(View.VISIBLE);
                audio.selectStar3.setVisibility(View.VISIBLE);
                ViewUtils.setStarVisibility(audio.selectStar5, View.GONE, 18).submitRating(audio.storyId, audio, audio.userId, tag);
                Toast.makeText(audio, "Glad that you liked the story. ", Toast.LENGTH_SHORT).show();
                return;
            }
            case 9: {
                // Same four-star result as case 8, with the tag taken from star 4's filled image.
                String tag = (String) audio.selectStar4.getTag();
                audio.selectStar4.setVisibility(View.VISIBLE);
                audio.unselectStar4.setVisibility(View.GONE);
                audio.unselectStar1.setVisibility(View.GONE);
                audio.unselectStar2.setVisibility(View.GONE);
                audio.unselectStar3.setVisibility(View.GONE);
                audio.unselectStar5.setVisibility(View.VISIBLE);
                audio.selectStar1.setVisibility(View.VISIBLE);
                audio.selectStar2.setVisibility(View.VISIBLE);
                audio.selectStar3.setVisibility(View.VISIBLE);
                ViewUtils.setStarVisibility(audio.selectStar5, View.GONE, 18).submitRating(audio.storyId, audio, audio.userId, tag);
                Toast.makeText(audio, "Glad that you liked the story. ", Toast.LENGTH_SHORT).show();
                return;
            }
            case 10:
                // Leaves the player through the activity's own back handling.
                audio.onBackPressed();
                return;
            case 11: {
                // Five stars: every empty image is hidden; selected star 4 goes through ViewUtils
                // here instead of star 5, and is shown.
                String tag = (String) audio.unselectStar5.getTag();
                audio.selectStar5.setVisibility(View.VISIBLE);
                audio.unselectStar5.setVisibility(View.GONE);
                audio.unselectStar1.setVisibility(View.GONE);
                audio.unselectStar2.setVisibility(View.GONE);
                audio.unselectStar3.setVisibility(View.GONE);
                audio.unselectStar4.setVisibility(View.GONE);
                audio.selectStar1.setVisibility(View.VISIBLE);
                audio.selectStar2.setVisibility(View.VISIBLE);
                audio.selectStar3.setVisibility(View.VISIBLE);
                // After this call, all five filled images are visible and no empty image is.
                ViewUtils.setStarVisibility(audio.selectStar4, View.VISIBLE, 18).submitRating(audio.storyId, audio, audio.userId, tag);
                Toast.makeText(audio, "That's great!", Toast.LENGTH_SHORT).show();
                return;
            }
            case 12: {
                // Same five-star result as case 11, with the tag taken from star 5's filled image.
                String tag = (String) audio.selectStar5.getTag();
                audio.selectStar5.setVisibility(View.VISIBLE);
                audio.unselectStar5.setVisibility(View.GONE);
                audio.unselectStar1.setVisibility(View.GONE);
                audio.unselectStar2.setVisibility(View.GONE);
                audio.unselectStar3.setVisibility(View.GONE);
                audio.unselectStar4.setVisibility(View.GONE);
                audio.selectStar1.setVisibility(View.VISIBLE);
                audio.selectStar2.setVisibility(View.VISIBLE);
                audio.selectStar3.setVisibility(View.VISIBLE);
                ViewUtils.setStarVisibility(audio.selectStar4, View.VISIBLE, 18).submitRating(audio.storyId, audio, audio.userId, tag);
                Toast.makeText(audio, "That's great!", Toast.LENGTH_SHORT).show();
                return;
            }
            case 13:
                // Pausing first removes pending progressUpdater callbacks from the handler.
                // Resuming calls updateSeekBar, the same call MediaPreparedListener makes after
                // the first start.
                if (audio.mediaPlayer.isPlaying()) {
                    audio.handler.removeCallbacks(audio.progressUpdater);
                    audio.mediaPlayer.pause();
                    audio.playPauseButton.setImageResource(R.drawable.big_play);
                    return;
                }
                audio.mediaPlayer.start();
                audio.playPauseButton.setImageResource(R.drawable.big_pause);
                PlayListAudio.updateSeekBar(audio);
                return;
            case 14: {
                // The favourite request goes on the shared request queue.
                // FavouriteResponseListener gets mode 0 and the request's last argument is 1, the
                // reverse of the pairing in case 15's logged-in branch. The buttons are swapped
                // here, right after queuing, to show the unselected favourite button.
                EndpointConfig apiConfig = new EndpointConfig(10);
                String userId = audio.userId;
                int storyId = audio.storyId;
                RequestQueueSingleton.getInstance(audio).addToRequestQueue(new FavouriteRequest((String) apiConfig.f, new FavouriteResponseListener(audio, 0), new ErrorCallback(26), storyId, userId, 1));
                audio.favouriteSelectedButton.setVisibility(View.GONE);
                audio.favouriteUnselectedButton.setVisibility(View.VISIBLE);
                return;
            }
            case 15:
                // A guest user is asked to log in or sign up first.
                if (Objects.equals(audio.userId, String.valueOf(0))) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(audio, R.style.AlertDialogTheme);
                    View inflate = LayoutInflater.from(audio).inflate(R.layout.login_signup_alert, null);
                    builder.setView(inflate);
                    RelativeLayout closeAlertLayout = (RelativeLayout) inflate.findViewById(R.id.close_alert_dialog);
                    ImageButton closeButton = (ImageButton) inflate.findViewById(R.id.close);
                    RelativeLayout loginSignupLayout = (RelativeLayout) inflate.findViewById(R.id.login_signup_layout);
                    Button loginButton = (Button) inflate.findViewById(R.id.Login_button);
                    TextView signUpButton = (TextView) inflate.findViewById(R.id.Sign_upButton);
                    AlertDialog create = builder.create();
                    // Tapping outside closes the dialog, and the three targets wired below close
                    // it through DialogDismissListener.
                    create.setCanceledOnTouchOutside(true);
                    // The dialog window is not focusable, and 5894 sets the immersive, fullscreen,
                    // hidden-navigation system UI flags so the player stays fullscreen behind it.
                    create.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                    create.getWindow().getDecorView().setSystemUiVisibility(5894);
                    loginSignupLayout.setOnClickListener(new DialogDismissListener(create, 0));
                    closeButton.setOnClickListener(new DialogDismissListener(create, 1));
                    closeAlertLayout.setOnClickListener(new DialogDismissListener(create, 2));
                    // The auth listeners hold this listener so they can reach the activity and
                    // finish it after opening the login or sign-up screen.
                    loginButton.setOnClickListener(new AuthNavigationListener(this, 0));
                    signUpButton.setOnClickListener(new AuthNavigationListener(this, 1));
                    create.show();
                    return;
                }
                {
                    // A logged-in user gets listener mode 1 and last request argument 0, and the
                    // selected favourite button is shown in place of the unselected one.
                    EndpointConfig apiConfig = new EndpointConfig(10);
                    String userId = audio.userId;
                    int storyId = audio.storyId;
                    RequestQueueSingleton.getInstance(audio).addToRequestQueue(new FavouriteRequest((String) apiConfig.f, new FavouriteResponseListener(audio, 1), new ErrorCallback(27), storyId, userId, 0));
                    audio.favouriteSelectedButton.setVisibility(View.VISIBLE);
                    audio.favouriteUnselectedButton.setVisibility(View.GONE);
                    return;
                }
            default: {
                // Same request and button swap as case 14.
                EndpointConfig apiConfig = new EndpointConfig(10);
                String userId = audio.userId;
                int storyId = audio.storyId;
                RequestQueueSingleton.getInstance(audio).addToRequestQueue(new FavouriteRequest((String) apiConfig.f, new FavouriteResponseListener(audio, 0), new ErrorCallback(26), storyId, userId, 1));
                audio.favouriteSelectedButton.setVisibility(View.GONE);
                audio.favouriteUnselectedButton.setVisibility(View.VISIBLE);
                return;
            }
        }
    }
}
