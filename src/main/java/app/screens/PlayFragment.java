/*
 * Shows a paged playlist of audio stories. onCreateView binds the views, reads the user id from
 * the "credentials" preferences, requests page 0 through Load_Playlist, and then attaches a
 * PagingScrollListener built with this fragment, 25 and the same id. Load_Playlist builds the
 * get_playlist URL for playlist 4 from the two parts held in baseUrlParts and stops after page
 * 1000. Otherwise it queues a StringRequest built with a TaggedHolder that carries the URL and
 * with an ErrorCallback on this fragment.
 */
package app.screens;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import clicks.ClickHandler;
import callback.ErrorCallback;
import handlers.StringBuilders;
import network.RequestQueueProvider;
import scrolling.PagingScrollListener;
import app.stories.StoryListAdapter;
import app.auth.TaggedHolder;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

import k2.Request;

import requests.StringRequest;

import tech.lantaren.wikibedtimestories.R;

public class PlayFragment extends Fragment {

    public RecyclerView recyclerView;

    public ProgressBar progressBar;
    /**
     * Starts at INITIAL_PAGE, which is 0, and is the page passed to the first Load_Playlist call.
     */
    public int page = INITIAL_PAGE;
    public static final int INITIAL_PAGE = 0;
    public NestedScrollView scrollView;
    public RelativeLayout storiesLayout;
    public final ArrayList items = new ArrayList();
    public final android.support.v4.media.EndpointConfig baseUrlParts = new android.support.v4.media.EndpointConfig(10);
    public StoryListAdapter adapter;

    /**
     * Example: user id "42" and page 3 end the URL with
     * get_playlist?user_id=42&playlist_id=4&page_number=3&page_size=20, after the two host parts.
     * The URL is built before the range check, so pages above 1000 still build it but send
     * nothing.
     */
    public void Load_Playlist(int pageNumber, String userID) {

        // The helper appends the page number and the page size, then builds the URL
        String url_AudioStories = StringBuilders.appendAndBuild(new StringBuilder("https://").append((String) baseUrlParts.a).append("backend.example:").append((String) baseUrlParts.b).append("/get_playlist?user_id=").append(userID).append("&playlist_id=4&page_number="), pageNumber, "&page_size=20");

        // Page 1000 itself is still requested. Pages 1001 and up only show a short toast and hide
        // the progress bar.
        if (pageNumber > 1000) {
            Toast.makeText(k(), "That's all the data..", Toast.LENGTH_SHORT).show();
            progressBar.setVisibility(View.GONE);
            return;
        }
        Request request = new StringRequest(0, url_AudioStories, new TaggedHolder(this, url_AudioStories, 28), new ErrorCallback(12, this));
        request.I = new k2.DefaultRetryPolicy(0);
        RequestQueueProvider.getRequestQueue(k()).a(request);
    }

    @Override
    public void x(Bundle savedInstanceState) {
        super.x(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_play, container, false);

        SharedPreferences sharedPreferences = k().getSharedPreferences("MODE", Context.MODE_PRIVATE);
        boolean nightMode = sharedPreferences.getBoolean("nightMode", false);

        LinearLayout searchLayout;
        searchLayout = rootView.findViewById(R.id.search_layout);
        searchLayout.setOnClickListener(new ClickHandler(6, this));

        recyclerView = rootView.findViewById(R.id.recyclerview_All_Audio);
        progressBar = rootView.findViewById(R.id.idPBLoading_All_Audio);
        scrollView = rootView.findViewById(R.id.idNestedSV_All_Audio);
        storiesLayout = rootView.findViewById(R.id.AudioStories_Layout);

        SharedPreferences pref = k().getSharedPreferences("credentials", Context.MODE_PRIVATE);
        // Falls back to "0" when no UserId is stored, so a signed-out user still requests a
        // playlist with user_id=0.
        String userID = pref.getString("UserId", String.valueOf(0));

        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(k());
        Bundle params = new Bundle();
        params.putString("Play_Fragment", "Play screen");
        firebaseAnalytics.a(params, "Play_Fragment");

        // Tells RecyclerView that adapter changes do not alter its own size, so it can skip
        // relayout of the view itself.
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(k());
        recyclerView.setLayoutManager(layoutManager);

        // The first request goes out before the scroll listener is attached. The listener receives
        // the same user id, so later pages query the same user.
        Load_Playlist(page, userID);

        scrollView.setOnScrollChangeListener(new PagingScrollListener(this, 25, userID));

        return rootView;
    }
}
