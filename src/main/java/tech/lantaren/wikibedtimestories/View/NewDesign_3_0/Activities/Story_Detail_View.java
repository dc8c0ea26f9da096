/*
 * Builds the screen for a single story. It hides the navigation bar, checks connectivity and binds
 * the views. It then queues one GET request for the story's pages, using the stored user id and
 * the story id from the launching intent. The response goes to ResponseCallback and failures go to
 * ErrorCallback, both of which receive this activity and the ids, so every view field is assigned
 * before the request is queued. Ten rating-star images and two banner ads are wired after the
 * request.
 */
package tech.lantaren.wikibedtimestories.View.NewDesign_3_0.Activities;

import ads.AdRequest;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.media.EndpointConfig;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.analytics.FirebaseAnalytics;

import i.AdRequestBuilder;

import app.auth.TaggedHolder;

import clicks.ClickHandler;
import androidx.appcompat.app.AppCompatActivity;

import network.Volley;

import callback.ErrorCallback;

import detail.AdListenerImpl;
import detail.AdsInitListener;
import detail.FetchStoriesTask;
import detail.RatingStarClickListener;

import sharing.ShareClickListener;

import queue.RequestQueueProvider;

import requests.RequestQueueStarter;
import requests.StringRequest;

import listener.ResponseCallback;

import tech.lantaren.wikibedtimestories.R;
import tech.lantaren.wikibedtimestories.View.NoInternetActivity;

/**
 * Its fields are public and are filled in onCreate; they stay null until findViewById runs there.
 */
public class Story_Detail_View extends AppCompatActivity {
    public RelativeLayout backButton;
    public String cachedText;
    public String storedText;
    public ImageView shareButton;
    public TextView titleView;
    public TextView storyView;
    public TextView conclusionView ;
    public ImageView favouriteSelectedButton;
    public ImageView favouriteUnselectedButton;
    /**
     * Shows the progress dialog before the network request starts.
     */
    public final TaggedHolder detailLoader = new TaggedHolder(this);
    /**
     * Its a and b values are put into the request URL as the host prefix and the port.
     */
    public final EndpointConfig endpointConfig = new EndpointConfig(10);
    /**
     * Each star has a selected and an unselected image, and each of the ten gets its own listener.
     */
    public ImageView selectStar1,selectStar2,selectStar3,selectStar4,selectStar5;
    public ImageView unselectStar1,unselectStar2,unselectStar3,unselectStar4,unselectStar5;
    public TextView authorView;
    public TextView descriptionView;
    public AdView adViewOne, adViewTwo;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_story_detail_view);
        View decorView = getWindow().getDecorView();
        // The sticky immersive flag lets a swipe show the hidden navigation bar for a moment
        // before it hides again.
        int uiOptions =  View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        decorView.setSystemUiVisibility(uiOptions);

        // With no stored id the string "0" is used, and that value reaches both the URL and every
        // listener.
        final String userId = getSharedPreferences("credentials", Context.MODE_PRIVATE)
                .getString("UserId", String.valueOf(0));

        boolean isDataConnection = false;

        try {
            ConnectivityManager connectivityManager =
                    (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            // The device counts as connected only when there is an active network and it reports
            // connected; any exception leaves the flag false.
            isDataConnection = activeNetworkInfo != null && activeNetworkInfo.isConnected();
        }
        catch (Exception e){
            Log.e("isInternetAvailable:", e.toString());
        }

        // Offline, NoInternetActivity is started, but onCreate goes on, so the views, the request
        // and the ads below are still set up.
        if (isDataConnection) {
            FetchStoriesTask task = new FetchStoriesTask();
            task.execute();
        }
        else
        {
            startActivity(new Intent(this, NoInternetActivity.class));
        }

        backButton = findViewById(R.id.back_button);

        selectStar1 = findViewById(R.id.select_star_1);
        selectStar2 = findViewById(R.id.select_star_2);
        selectStar3 = findViewById(R.id.select_star_3);
        selectStar4 = findViewById(R.id.select_star_4);
        selectStar5 = findViewById(R.id.select_star_5);

        unselectStar1 = findViewById(R.id.unselect_star_1);
        unselectStar2 = findViewById(R.id.unselect_star_2);
        unselectStar3 = findViewById(R.id.unselect_star_3);
        unselectStar4 = findViewById(R.id.unselect_star_4);
        unselectStar5= findViewById(R.id.unselect_star_5);

        titleView = findViewById(R.id.Story_titleTV);
        authorView = findViewById(R.id.authorName);
        descriptionView = findViewById(R.id.description);
        storyView = findViewById(R.id.story);
        conclusionView = findViewById(R.id.conclusion);
        favouriteSelectedButton = findViewById(R.id.favourite_button_selectDetail);
        favouriteUnselectedButton = findViewById(R.id.favourite_button_unselectDetail);
        shareButton = findViewById(R.id.Share);

        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(this);

        Bundle bundle = new Bundle();
        bundle.putString("Story_Detail_View", "Story detail screen");
        analytics.a(bundle, "Story_Detail_View");

        backButton.setOnClickListener(new ClickHandler(4,this));

        // getExtras() must be non-null, so the launching intent has to carry extras; a missing
        // story_id becomes 0.
        final int storyId = getIntent().getExtras().getInt("story_id", 0);

        shareButton.setOnClickListener(new ShareClickListener(this,storyId, 1));

        detailLoader.showProgressDialog();

        // For userId "42" and storyId 7, the query ends
        // "get_Stories_Pages?user_id=42&mode=one_story&story_id=7".
        final String apiUrl = "https://" + ((String) endpointConfig.a) + "talesapp.example" + ":" + ((String) endpointConfig.b) + "/" +
                "get_Stories_Pages?" +
                "user_id=" + userId +
                "&mode=one_story" +
                "&story_id=" + storyId;

        // Request method 0 is a GET. The response is handled by ResponseCallback with the same
        // user and story ids.
        StringRequest request = new StringRequest(
                0,
                apiUrl,
                new ResponseCallback(this, userId, storyId, 6),
                new ErrorCallback(11, this));

        // The request is added to the shared queue before its dispatcher is started.
        RequestQueueProvider requestQueue = Volley.getRequestQueue(this);
        requestQueue.add(request);
        RequestQueueStarter requestQueueStarter = (RequestQueueStarter) requestQueue.dispatcher;
        requestQueueStarter.start();

        // The codes run 5 to 9 and then 0 to 4 in unselect/select order. Star 1 uses 5 and 6, star
        // 3 uses 9 and 0, and star 5 uses 3 and 4, so each of the ten images has a distinct code.
        unselectStar1.setOnClickListener(
                new RatingStarClickListener(this, userId, storyId, 5));

        selectStar1.setOnClickListener(
                new RatingStarClickListener(this, userId, storyId, 6));

        unselectStar2.setOnClickListener(
                new RatingStarClickListener(this, userId, storyId, 7));

        selectStar2.setOnClickListener(
                new RatingStarClickListener(this, userId, storyId, 8));

        unselectStar3.setOnClickListener(
                new RatingStarClickListener(this, userId, storyId, 9));

        selectStar3.setOnClickListener(
                new RatingStarClickListener(this, userId, storyId, 0));

        unselectStar4.setOnClickListener(
                new RatingStarClickListener(this, userId, storyId, 1));

        selectStar4.setOnClickListener(
                new RatingStarClickListener(this, userId, storyId, 2));

        unselectStar5.setOnClickListener(
                new RatingStarClickListener(this, userId, storyId, 3));

        selectStar5.setOnClickListener(
                new RatingStarClickListener(this, userId, storyId, 4));

        MobileAds.a(this, new AdsInitListener(0, this));

        adViewOne = findViewById(R.id.adViewDetailView);
        adViewTwo = findViewById(R.id.adViewDetailView2);
        // One AdRequest is built and used to load both banners; each banner then gets a listener
        // with the same request and index 0 or 1.
        AdRequestBuilder requestConfig = new AdRequestBuilder(19);
        AdRequest adRequest = new AdRequest(requestConfig);
        adViewOne.a(adRequest);
        adViewTwo.a(adRequest);
        adViewOne.setAdListener(new AdListenerImpl(this, adRequest, 0));
        adViewTwo.setAdListener(new AdListenerImpl(this, adRequest, 1));

    }
}
