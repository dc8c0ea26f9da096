/*
 * Plays one playlist entry's audio from a URL passed in the launching intent, and shows its title,
 * author, narrator and image with a seek bar, favourite buttons and five-star rating buttons.
 * onCreate binds the views, reads the extras and the stored user id, starts preparing a
 * MediaPlayer in the background and attaches listener objects that each receive this activity.
 * Those listeners, updateSeekBar and fetchPlaylist reach the activity's state through its public
 * fields: the player, the views, the handler and progressUpdater. updateSeekBar reposts
 * progressUpdater every second while audio plays. Back stops and releases the player, then sends a
 * status update built from storyId, userId and mediaId.
 */
package tech.lantaren.wikibedtimestories.View.PlayUtilsView;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.media.EndpointConfig;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SeekBarTouchListener;

import app.assetpack.TaskCallbackDispatcher;
import app.auth.TaggedHolder;

import app.playback.BufferingUpdateListener;
import app.playback.MediaPreparedListener;
import app.playback.NextTrackCompletionListener;
import app.playback.PlaybackButtonListener;
import app.playback.SwipeGestureListener;
import app.playback.UpdateStoryStatusRequest;

import listener.ResponseCallback;

import com.google.firebase.analytics.FirebaseAnalytics;

import helpers.StringUtils;

import androidx.appcompat.app.AppCompatActivity;
import base.GestureController;

import network.RequestQueueProvider;

import sharing.ShareClickListener;

import java.io.IOException;

import requests.StringRequest;

import detection.DetectorHolder;

import imaging.ImageLoader;
import imaging.ProgressUpdater;

import callback.ErrorCallback;

import tech.lantaren.wikibedtimestories.R;

public class PlayListAudio extends AppCompatActivity {
    /**
     * Passed to MediaPreparedListener when the player is first prepared in onCreate.
     */
    public static final int INITIAL_STATE = 0;
    public ImageButton playPauseButton;
    public ImageButton previousButton, nextButton;
    public TextView titleText, authorNameText, currentTimeText, totalDurationText, narratorNameText;
    public SeekBar seekBar;
    public RelativeLayout backButton ;
    public MediaPlayer mediaPlayer;
    public ImageView playlistImage;
    public GestureController gestureController;
    /**
     * Created with no Looper argument, so it binds to the thread that constructs the activity, and
     * progressUpdater runs on that thread.
     */
    public final Handler handler = new Handler();
    public String backImageName;
    public String userId;
    /**
     * Read from the "sequence" extra in onCreate and only logged there.
     */
    public int sequence;
    public final TaggedHolder loadingDialog = new TaggedHolder(this);
    public int storyId,pendingSequence,mediaId;

    public ImageView favouriteUnselectedButton, favouriteSelectedButton, shareButton,

     selectStar1, selectStar2,
            selectStar3, selectStar4,
            selectStar5,
            unselectStar1, unselectStar2,
            unselectStar3, unselectStar4,
            unselectStar5;

    public final EndpointConfig serverConfig = new EndpointConfig(10);

    /**
     * Runnable that updateSeekBar posts to handler; onBackPressed and onDestroy remove it before
     * releasing the player.
     */
    public final ProgressUpdater progressUpdater = new ProgressUpdater(13,this);

    public PlayListAudio() {

    }


    //Share Story url and Text By User
    public static void shareStory(PlayListAudio playListAudio, String storyTitle, String storySummary, int mediaId) {
        String subject = "Subject";

        // DYNAMIC CODE IN WHICH DOMAIN USER WILL REDIRECTED THAT PARTICULAR STORY WHEN TO CLICK ON THE SHARE LINK
        String urlTitle = storyTitle.replace(" ", "-");
        // Only spaces in the title are turned into hyphens; e.g. title "Sleepy Fox" with mediaId
        // 12 gives a path ending in "12/Sleepy-Fox".
        String url = "https://audiotales.example/kids-bedtime-stories-audio/" + mediaId + "/" + urlTitle + " ";

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, storyTitle + "\n" + storySummary + "\nCheckout this Audio story \n" + url + "\ndownload the app now  https://play.google.com/store/apps/details?id=tech.lantaren.wikibedtimestories&hl=en_IN&gl=US");
        // The chooser lets the user pick the receiving app each time instead of using a default.
        playListAudio.startActivity(Intent.createChooser(intent, "Share via"));
    }

    //Update SeekBar
    public static void updateSeekBar( PlayListAudio playListAudio) {
        if (playListAudio.mediaPlayer.isPlaying()) {
            // The float cast keeps the division from truncating to 0, and the result matches the
            // seek bar max of 100 set in onCreate; e.g. 45000 ms of 180000 ms gives 0.25 * 100 =
            // 25.
            playListAudio.seekBar.setProgress((int) (((float) playListAudio.mediaPlayer.getCurrentPosition() / playListAudio.mediaPlayer.getDuration()) * 100));
            // Reposts itself only while playing, so the loop ends at the first check after
            // playback stops.
            playListAudio.handler.postDelayed(playListAudio.progressUpdater, 1000);
        }
    }

    //Time Format
    public static String formatTime( PlayListAudio playlistAudio, long duration) {
        // Example: 3725000 ms gives hours 3725000 / 3600000 = 1, minutes (3725000 % 3600000) /
        // 60000 = 2 and seconds (3725000 % 60000) / 1000 = 5.
        int hours = (int) (duration / (60 * 60 * 1000));
        int minutes = (int) (duration % (60 * 60 * 1000)) / (60 * 1000);
        int seconds = (int) ((duration % (60 * 1000)) / 1000);
        // The hours part appears only when it is above zero, minutes are not padded, and "0" is
        // passed to padNumber only for seconds below 10.
        return (hours > 0 ? hours + ":" : "") + minutes + ":" + StringUtils.padNumber(seconds < 10 ? "0" : "", seconds);
    }




    public static void fetchPlaylist(PlayListAudio playListAudio, int sequence) {

        EndpointConfig config = playListAudio.serverConfig;
        // The playlist id is fixed here, so only the sequence changes between calls.
        int playlistId = 4;
        String url = "https://"+(String) config.a+"audiotales.example:"+(String) config.b+"/get_playlist?playlist_id=" + playlistId + "&sequence=" + sequence;

        // Create a StringRequest to fetch the playlist entry
        StringRequest stringRequest = new StringRequest(0, url,
                new ResponseCallback(playListAudio,url,sequence,7),
                new TaskCallbackDispatcher(18,playListAudio));

        // The request runs asynchronously. The response is handled by ResponseCallback
        // with the requested sequence, and failures go to TaskCallbackDispatcher.
        RequestQueueProvider.getInstance(playListAudio).add(stringRequest);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();

        // Release the MediaPlayer
        if (mediaPlayer != null) {
            // Cancelling the pending update first keeps progressUpdater from querying a player
            // that has been released.
            handler.removeCallbacks(progressUpdater);
            mediaPlayer.pause();
            mediaPlayer.stop();
            mediaPlayer.release();
        }
        // Sent after the player is released, with whatever storyId, userId and mediaId hold at
        // that moment.
        UpdateStoryStatusRequest updateStatusRequest = new UpdateStoryStatusRequest( (String) serverConfig.f ,
                new ResponseCallback(25, this),
                new ErrorCallback(25),storyId,userId,mediaId);
        RequestQueueProvider.getInstance(this).add(updateStatusRequest);
    }




    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.play_screen);
        // Sticky immersive mode hides the navigation bar; an edge swipe shows it only for a
        // moment.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        //Swipe to go next and previous
        SwipeGestureListener swipeListener = new SwipeGestureListener(this);
        // onTouchEvent hands touches to the detector held by this controller, which triggers
        // swipeListener.
        this.gestureController = new GestureController(this,swipeListener,0);



        //Pause button(which is to be clicked when you want to pause)
        playPauseButton = findViewById(R.id.pause_button);

        //Current playing time
        currentTimeText = findViewById(R.id.textCurrentTime);
        totalDurationText = findViewById(R.id.textTotalDuration);
        seekBar = findViewById(R.id.playerSeekBar);
        authorNameText = findViewById(R.id.story_author_name);
        titleText = findViewById(R.id.Story_titleTV);
        backButton = findViewById(R.id.Back_button);
        playlistImage = findViewById(R.id.playlist_imageAudio_Screen);
        previousButton = findViewById(R.id.previousButton);
        nextButton = findViewById(R.id.nextButton);
        narratorNameText = findViewById(R.id.narratorNamePlayScreen);
        // A 0–100 range, so progress values are percentages of the track.
        seekBar.setMax(100);
        selectStar1 = findViewById(R.id.select_star_1);
        selectStar2 = findViewById(R.id.select_star_2);
        selectStar3 = findViewById(R.id.select_star_3);
        selectStar4 = findViewById(R.id.select_star_4);
        selectStar5 = findViewById(R.id.select_star_5);
        unselectStar1 = findViewById(R.id.unselect_star_1);
        unselectStar2 = findViewById(R.id.unselect_star_2);
        unselectStar3 = findViewById(R.id.unselect_star_3);
        unselectStar4 = findViewById(R.id.unselect_star_4);
        unselectStar5 = findViewById(R.id.unselect_star_5);
        favouriteSelectedButton = findViewById(R.id.favourite_button_selectDetail);
        favouriteUnselectedButton = findViewById(R.id.favourite_button_unselectDetail);
        shareButton = findViewById(R.id.Share);





        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = new Bundle();
        bundle.putString("Media_Screen","Media screen");
        mFirebaseAnalytics.a(bundle,"Media_Screen");



        backButton.setOnClickListener(new PlaybackButtonListener(this, 10));

        // Get the intent extras
        Intent intent = getIntent();


        // The activity must be started with extras; with none, getExtras returns null and the
        // reads below throw.
        Bundle extras = intent.getExtras();

        String title = extras.getString("playlist_name");
        String url = extras.getString("marge_audio");
        backImageName = extras.getString("b_image_name");
        String authorName = extras.getString("author_name");
        String narratorName = extras.getString("narrator_name");
        String summary = extras.getString("summary");
        storyId = extras.getInt("story_id");
        sequence = extras.getInt("sequence");
        extras.getBoolean("loop", false);
        boolean audioStatus = extras.getBoolean("audio_status");
        boolean favouriteStory = extras.getBoolean("favourite_story");
        userId = extras.getString("userId");
        SharedPreferences sharedPreferences = getSharedPreferences("credentials", Context.MODE_PRIVATE);
        // The value saved under "UserId" replaces the one read from the extras, and "0" is used
        // when nothing is saved.
        userId = sharedPreferences.getString("UserId", String.valueOf(0));
        Log.d("userIdFromPlayAudioScreen", userId);
        Log.d("Sequence_PlayList", String.valueOf(sequence));


        shareButton.setOnClickListener(new ShareClickListener(this,title,summary, 2));

        titleText.setText(title);
        // Author and narrator are shown only when "audio_status" is true; otherwise they keep the
        // visibility set in the layout.
        if (audioStatus) {
            authorNameText.setVisibility(View.VISIBLE);
            narratorNameText.setVisibility(View.VISIBLE);
            authorNameText.setText("By "+authorName);
            narratorNameText.setText(narratorName);
        }


        ImageLoader.getInstance().load(backImageName).into(playlistImage);

        playPauseButton.setOnClickListener(new PlaybackButtonListener(this,13));

        Log.d("marge_audio", url);
        // Shown before preparation starts; the catch below closes it if the data source cannot be
        // set.
        loadingDialog.showProgressDialog();
        // Create a new MediaPlayer and set the audio data source

        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

        //To set the url
        try {
            // If setting the source fails, the error is printed, the loading dialog closes and the
            // player is not prepared.
            mediaPlayer.setDataSource(getApplicationContext(), Uri.parse(url));
            // Returns at once; preparation continues in the background and ends in the prepared
            // listener.
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
            loadingDialog.dismissDialog();
        }

        // Listener called once the media is prepared
        mediaPlayer.setOnPreparedListener(new MediaPreparedListener(this,INITIAL_STATE));

        seekBar.setOnTouchListener(new SeekBarTouchListener(3, this));

        mediaPlayer.setOnBufferingUpdateListener(new BufferingUpdateListener(this));

        //This Method is called when the current track ends
        mediaPlayer.setOnCompletionListener(new NextTrackCompletionListener(this));
        // To update Favourite when play story is launched for the first time


        if (!favouriteStory) {
            // Only one of the two favourite buttons is visible at a time, chosen by the
            // "favourite_story" extra.
            favouriteSelectedButton.setVisibility(View.GONE);
            favouriteUnselectedButton.setVisibility(View.VISIBLE);

            // Add a click listener to the favourite button
            favouriteUnselectedButton.setOnClickListener(new PlaybackButtonListener(this, 15));

            // Click listener for the selected button
            favouriteSelectedButton.setOnClickListener(new PlaybackButtonListener(this, 16));
        } else {
            favouriteSelectedButton.setVisibility(View.VISIBLE);
            favouriteUnselectedButton.setVisibility(View.GONE);

            // Reverse the actions for clicking the favourite buttons

            favouriteSelectedButton.setOnClickListener(new PlaybackButtonListener(this, 14));
        }

        nextButton.setOnClickListener(new PlaybackButtonListener(this, 0));

        previousButton.setOnClickListener(new PlaybackButtonListener(this, 1));



        // Each star has a selected and an unselected view, and each view gets its own listener
        // code.
        unselectStar1.setOnClickListener((new PlaybackButtonListener(this,2)));
        selectStar1.setOnClickListener(new PlaybackButtonListener(this,3));

        unselectStar2.setOnClickListener(new PlaybackButtonListener(this,4));
        selectStar2.setOnClickListener(new PlaybackButtonListener(this,5));

        unselectStar3.setOnClickListener(new PlaybackButtonListener(this,6));
        selectStar3.setOnClickListener(new PlaybackButtonListener(this,7));

        unselectStar4.setOnClickListener(new PlaybackButtonListener(this,8));
        selectStar4.setOnClickListener(new PlaybackButtonListener(this,9));

        unselectStar5.setOnClickListener(new PlaybackButtonListener(this,11));
        selectStar5.setOnClickListener(new PlaybackButtonListener(this,12));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A player left by rotation or by any finish but Back is released with the screen.
        handler.removeCallbacks(progressUpdater);
        // Frees the player when the screen is destroyed for any reason, not only after Back.
        mediaPlayer.release();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // The swipe detector sees each touch first; the default handling runs only when the
        // detector does not consume it.
        return ((DetectorHolder) gestureController.target).detector.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
