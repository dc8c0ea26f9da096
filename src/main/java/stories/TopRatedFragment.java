/*
 * Shows stories ordered by rating, highest first, in pages of 50 from the app server. y inflates
 * the layout and looks up the list, progress bar, scroll view and ratings layout. It then reads
 * the stored user id, logs an analytics event, gives the list a linear layout, requests page 0 and
 * attaches a PagingScrollListener with code 29. Each request sends responses to
 * RegionResponseListener with the URL and code 27, and errors to NotificationParams with code 15,
 * both holding this fragment.
 */
package stories;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import android.support.v4.media.EndpointConfig;

import app.auth.RegionResponseListener;
import app.auth.TaggedHolder;

import scrolling.PagingScrollListener;

import app.stories.StoryListAdapter;

import app.ui2.NotificationParams;

import com.google.firebase.analytics.FirebaseAnalytics;

import k2.RequestQueue;

import requests.StringRequest;

import java.util.ArrayList;

import tech.lantaren.wikibedtimestories.R;

public class TopRatedFragment extends Fragment {
    public static final int INITIAL_PAGE = 0;
    public int pageNumber = INITIAL_PAGE;
    public final String filter = " ";
    /**
     * Sent as page_size on every request from this fragment.
     */
    public final int pageSize = 50;
    public final EndpointConfig serverAddress = new EndpointConfig(10);
    public StoryListAdapter storyAdapter;
    public TaggedHolder loadingDialog;
    public ProgressBar progressBar;
    public final ArrayList stories = new ArrayList<>();
    public RecyclerView recyclerView;
    public NestedScrollView scrollView;
    public RelativeLayout ratingsLayout;


    public TopRatedFragment() {
        // Required empty public constructor
    }


    @Override
    public final void x(Bundle savedInstanceState) {
        super.x(savedInstanceState);
    }

    @Override
    public final View y(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_top_rated, container, false);
        // Created before loadStories, which shows it on every call but dismisses it itself only
        // past the page limit.
        loadingDialog = new TaggedHolder(k());
        recyclerView = rootView.findViewById(R.id.top_rating_recyclerview_TopRated);
        progressBar = rootView.findViewById(R.id.idPBLoading_TopRated);
        scrollView = rootView.findViewById(R.id.idNestedSV_TopRated);
        ratingsLayout = rootView.findViewById(R.id.top_ratings_layout);

        SharedPreferences sharedPref = k().getSharedPreferences("credentials", Context.MODE_PRIVATE);
        // Falls back to the string 0 when no user id is stored.
        String userId = sharedPref.getString("UserId", String.valueOf(0));


        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(k());
        Bundle bundle = new Bundle();
        bundle.putString("User_in_TopRated_Fragment", "Top Rated story screen");
        mFirebaseAnalytics.a(bundle, "User_in_TopRated_Fragment");



        recyclerView.setHasFixedSize(true);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(k());

        recyclerView.setLayoutManager(linearLayoutManager);
        loadStories(pageNumber, pageSize, userId, filter);
        scrollView.setOnScrollChangeListener(new PagingScrollListener(this,29,userId));

        return rootView;
    }

    public final void loadStories(final int pageNumber, final int pageSize, final String userid, String filter) {
        // Shown before the limit check, so an over-limit call shows and then dismisses it in one
        // pass.
        loadingDialog.showProgressDialog();
        // Page 0, size 50 and user 7 give
        // sort_by=ratings&user_id=7&sort_mode=DESC&page_number=0&page_size=50&mode=all_stories&filter_by=
        // followed by the space filter.
        String url = "https://" + serverAddress.a + "appserver.example:" + serverAddress.b + "/get_Stories_Pages?sort_by=ratings&user_id=" + userid + "&sort_mode=DESC&page_number=" + pageNumber + "&page_size=" + pageSize + "&mode=all_stories&filter_by=" + filter;
        // Page 1000 is still requested; 1001 and above only show the toast and clear the progress
        // views.
        if (pageNumber > 1000) {
            Toast.makeText(k(), "That's all the data..", Toast.LENGTH_SHORT).show();
            progressBar.setVisibility(View.GONE);
            loadingDialog.dismissDialog();
            return;
        }
        RequestQueue queue = f6.Volley.p(k());

            k2.Request stringRequest = new StringRequest(0, url, new RegionResponseListener(this, url,27), new NotificationParams(15, this));
        stringRequest.I = new k2.DefaultRetryPolicy(0);
            // Adding String request to request queue
        queue.a(stringRequest);
        stringRequest.G = true;
    }
}
