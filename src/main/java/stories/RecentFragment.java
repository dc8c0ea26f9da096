/*
 * Shows stories ordered by last update date, newest first, in pages of 50 from the app server. y
 * first checks connectivity. With no active connected network it only shows a no-internet dialog
 * whose back and refresh controls both use NoInternetClickListener; nothing is loaded and no
 * scroll listener is set. When connected it logs an analytics event, gives the list a linear
 * layout, reads the stored user id, requests page 0 and attaches a PagingScrollListener with code
 * 28. Responses go to RegionResponseListener with the request URL and code 29, and errors go to
 * TaskCallbackDispatcher with code 16.
 */
package stories;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import android.support.v4.media.EndpointConfig;

import app.assetpack.TaskCallbackDispatcher;

import app.auth.RegionResponseListener;
import app.auth.TaggedHolder;

import scrolling.PagingScrollListener;

import app.stories.StoryListAdapter;

import com.google.android.gms.internal.ads.em0;
import com.google.firebase.analytics.FirebaseAnalytics;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;

import k2.RequestQueue;

import requests.StringRequest;

import tech.lantaren.wikibedtimestories.R;

public class RecentFragment extends Fragment {
    public static final int INITIAL_PAGE = 0;
    public int pageNumber = INITIAL_PAGE;
    public final String filter = " ";
    public final int pageSize = 50;
    public final EndpointConfig serverAddress = new EndpointConfig(10);
    public StoryListAdapter storyAdapter;
    public TaggedHolder loadingDialog;
    public ProgressBar progressBar;
    public final ArrayList stories = new ArrayList<>();
    public RecyclerView recyclerView;
    public NestedScrollView scrollView;
    /**
     * loadStories shows the progress dialog only when this is already true, then sets it true, so
     * within this class only the first call skips the dialog.
     */
    public boolean loading = false;


    public RecentFragment() {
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
        View rootView = inflater.inflate(R.layout.fragment_recent, container, false);
        recyclerView = rootView.findViewById(R.id.Recent_stories_recyclerview);
        progressBar = rootView.findViewById(R.id.idPBLoading_RecentView);
        scrollView = rootView.findViewById(R.id.idNestedSV_RecentStories);
        loadingDialog = new TaggedHolder(k());
        // A null ConnectivityManager or a null active NetworkInfo both leave isConnected false and
        // lead to the offline dialog.
        ConnectivityManager connectivityManager = (ConnectivityManager) L().getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean isConnected = false;
        if (connectivityManager != null) {
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            isConnected = networkInfo != null && networkInfo.isConnected();
        }
        if(!isConnected){
            // The builder gets the inflated activity_no_internet view through q and yields the
            // AlertDialog through h; both listeners get that same dialog.
            em0 builder = new em0(k(), R.style.AlertDialogTheme);
            View view2 = LayoutInflater.from(k()).inflate(R.layout.activity_no_internet, null);
            builder.q(view2);
            RelativeLayout back = view2.findViewById(R.id.back_);
            ImageButton refresh = view2.findViewById(R.id.refresh_button);

            final AlertDialog alertDialog = builder.h();
            // Back gets action 0 and refresh gets action 1, though NoInternetClickListener treats
            // them the same.
            back.setOnClickListener(new NoInternetClickListener(this, alertDialog, 0));

            refresh.setOnClickListener(new NoInternetClickListener(this, alertDialog, 1));
            alertDialog.show();

        } else {
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(L());
            Bundle bundle = new Bundle();
            bundle.putString("User_in_Story_Recent_Fragment", "Recent story screen");
            mFirebaseAnalytics.a(bundle, "User_in_Story_Recent_Fragment");
            recyclerView.setHasFixedSize(true);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(m());
            recyclerView.setLayoutManager(linearLayoutManager);
            // Falls back to the string 0 when no user id is stored.
            SharedPreferences sharedPref = M().getSharedPreferences("credentials", Context.MODE_PRIVATE);
            String userId = sharedPref.getString("UserId", String.valueOf(0));
            loadStories(pageNumber, pageSize, userId, filter);
            scrollView.setOnScrollChangeListener(new PagingScrollListener(this,28, userId));
        }
        return rootView;
    }

    public final void loadStories(int pageNumber, int pageSize, String userid, String filter) {
        if (loading) {
            loadingDialog.showProgressDialog();
        }
        loading = true;
        // Unlike the other story lists, user_id comes after mode here: page 3, size 50 and user 7
        // give page_number=3&page_size=50&mode=all_stories&user_id=7&filter_by= followed by the
        // space filter.
        String url = "https://" + serverAddress.a + "appserver.example:" + serverAddress.b + "/get_Stories_Pages?sort_by=last_update_date&sort_mode=DESC&page_number=" + pageNumber + "&page_size=" + pageSize + "&mode=all_stories&user_id=" + userid + "&filter_by=" + filter;
        // Pages up to 1000 are requested. Above that a toast ends paging, the progress bar is
        // hidden and the dialog is dismissed, while loading stays true.
        if (pageNumber > 1000) {
            Toast.makeText(k(), "That's all the data..", Toast.LENGTH_SHORT).show();
            progressBar.setVisibility(View.GONE);
            loadingDialog.dismissDialog();
            return;
        }
        RequestQueue volley = f6.Volley.p(k());
        // The response listener also receives the full URL along with this fragment.
        k2.Request stringRequest = new StringRequest(0, url, new RegionResponseListener(this, url, 29), new TaskCallbackDispatcher(16, this));
        stringRequest.I = new k2.DefaultRetryPolicy(0);
        volley.a(stringRequest);
        stringRequest.G = true;
    }
}
