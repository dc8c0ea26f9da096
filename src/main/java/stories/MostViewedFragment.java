/*
 * Shows stories ordered by view count, highest first, fetched in pages of 50 from the app server.
 * y inflates the layout and looks up the list, progress bar and scroll view. It then reads the
 * stored user id, logs an analytics event, gives the list a linear layout, requests page 0 and
 * hands scrolling to a PagingScrollListener built with this fragment, code 27 and the user id.
 */
package stories;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import android.support.v4.media.EndpointConfig;

import app.auth.TaggedHolder;

import callback.ErrorCallback;

import scrolling.PagingScrollListener;

import app.stories.StoryListAdapter;

import app.util2.ResponseHandler;

import com.google.firebase.analytics.FirebaseAnalytics;

import k2.RequestQueue;

import requests.StringRequest;

import java.util.ArrayList;

import tech.lantaren.wikibedtimestories.R;

public class MostViewedFragment extends Fragment {
    public static final int INITIAL_PAGE = 0;
    /**
     * Starts at INITIAL_PAGE, so the first request asks for page 0.
     */
    public int pageNumber = INITIAL_PAGE;
    /**
     * A single space, appended unescaped as the filter_by value, so every request URL ends in a
     * space.
     */
    public final String filter = " ";
    public final int pageSize = 50;
    /**
     * Field a is spliced in before the host name and b after the colon, as the port.
     */
    public final EndpointConfig serverAddress = new EndpointConfig(10);
    public StoryListAdapter storyAdapter;
    public TaggedHolder loadingDialog;
    public ProgressBar progressBar;
    public final ArrayList stories = new ArrayList<>();
    public RecyclerView recyclerView;
    public NestedScrollView scrollView;

    public MostViewedFragment() {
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
        View rootView = inflater.inflate(R.layout.fragment_most_view, container, false);
        // Built before the first loadStories call, which shows it and may dismiss it.
        loadingDialog = new TaggedHolder(k());
        recyclerView = rootView.findViewById(R.id.top_views_recyclerview_MostView);
        progressBar = rootView.findViewById(R.id.idPBLoading_MostView);
        scrollView = rootView.findViewById(R.id.idNestedSV_MostView);
        SharedPreferences sharedPref = k().getSharedPreferences("credentials", Context.MODE_PRIVATE);
        // Falls back to the string 0 when no user id has been stored.
        String userId = sharedPref.getString("UserId", String.valueOf(0));

        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(k());
        Bundle bundle = new Bundle();
        bundle.putString("User_in_Story_MostView_Fragment", "Most viewed story screen");
        mFirebaseAnalytics.a(bundle, "User_in_Story_MostView_Fragment");

        recyclerView.setHasFixedSize(true);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(k());

        recyclerView.setLayoutManager(linearLayoutManager);
        loadStories(pageNumber, pageSize, userId, filter);
        scrollView.setOnScrollChangeListener(new PagingScrollListener(this,27,userId));
        return rootView;
    }

    /**
     * Shows the progress dialog before building the URL, so the page-limit branch must dismiss it
     * again; pages up to 1000 are requested and anything above stops with a toast.
     */
    public final void loadStories(final int pageNumber, final int pageSize, final String userid, String filter) {
            loadingDialog.showProgressDialog();
            // With page 2, size 50 and user 7 this ends in
            // sort_mode=DESC&page_number=2&page_size=50&mode=all_stories&filter_by= followed by
            // the space filter.
            String url = "https://"+serverAddress.a+"appserver.example:"+serverAddress.b+"/get_Stories_Pages?sort_by=views&user_id="+userid+"&sort_mode=DESC&page_number=" + pageNumber + "&page_size=" + pageSize + "&mode=all_stories&filter_by=" + filter;
            if (pageNumber > 1000) {
                Toast.makeText(k(), "That's all the data..", Toast.LENGTH_SHORT).show();
                progressBar.setVisibility(View.GONE);
                loadingDialog.dismissDialog();
                return;
            }
            // The queue is fetched from f6.Volley.p with this fragment's context on each call.
            RequestQueue queue = f6.Volley.p(k());
            // Responses go to ResponseHandler with code 14, errors to ErrorCallback with code 13,
            // both holding this fragment.
            k2.Request stringRequest = new StringRequest(0, url, new ResponseHandler(14,this), new ErrorCallback(13,this));
            stringRequest.I = new k2.DefaultRetryPolicy(0);
            // Adding String request to request queue
            queue.a(stringRequest);

            stringRequest.G = true;

    }
}
