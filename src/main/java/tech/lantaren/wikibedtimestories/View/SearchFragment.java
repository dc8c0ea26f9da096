package tech.lantaren.wikibedtimestories.View;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.media.EndpointConfig;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.SearchTextWatcher;

import app.stories.SearchResultAdapter;

import com.google.firebase.analytics.FirebaseAnalytics;

import clicks.ClickHandler;
import androidx.appcompat.app.AppCompatActivity;

import f6.Volley;

import app.ui2.NotificationParams;
import app.util2.ResponseHandler;

import java.util.ArrayList;

import k2.DefaultRetryPolicy;
import k2.Request;

import requests.StringRequest;

import tech.lantaren.wikibedtimestories.R;

import app.util.ClickDispatcher;

/**
 * The SearchFragment class is responsible for displaying search results.
 * It interacts with the API to fetch and display stories based on search queries.
 */

public class SearchFragment extends AppCompatActivity{
    public static final int DEFAULT_USER_ID = 0;
    public final EndpointConfig requestConfig = new EndpointConfig(10);
    public final ArrayList storyList = new ArrayList<>();
    public RecyclerView recyclerView;
    public SearchResultAdapter searchAdapter;
    public NestedScrollView scrollView;
    public RelativeLayout searchLayout;
    public final Handler searchHandler = new Handler();
    public Runnable searchRunnable;
    public ProgressBar progressBar;

    public int pageNumber = 0;

    /**
     * Initializes the activity, sets up the view, and handles user interactions.
     *
     * @param savedInstanceState If the activity is being re-initialized, it contains the data it
     *                           most recently supplied in onSaveInstanceState(Bundle).
     */

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_fragment);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        SharedPreferences userDetails =getSharedPreferences("credentials", Context.MODE_PRIVATE);
        // When no user is stored, the id falls back to "0", so requests still carry a user id.
        String userId = userDetails.getString("UserId", String.valueOf(DEFAULT_USER_ID));

        recyclerView = findViewById(R.id.Search_recyclerview);
        EditText searchEdit = findViewById(R.id.searchEdit);
        scrollView = findViewById(R.id.idNestedSV);
        progressBar = findViewById(R.id.idPBLoading);
        searchLayout = findViewById(R.id.search_fragment);

        // Set keyboard to display when EditText is focused and make it visible

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Focus is requested after the keyboard call, and the soft input mode keeps the keyboard
        // visible whenever the window takes focus.
        imm.showSoftInput(searchEdit.getRootView(), InputMethodManager.SHOW_IMPLICIT);
        searchEdit.requestFocus();

        recyclerView.setHasFixedSize(true);

        // The argument 1 selects vertical orientation for the list.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager( 1);
        // Configure the layout manager's ordering flags
        linearLayoutManager.c(null);
        // The flag is set only when it is not already on, so the relayout request runs once and
        // only if the value changes.
        if (!linearLayoutManager.t) {
            linearLayoutManager.t = true;
            linearLayoutManager.p0();
        }
        linearLayoutManager.f1(true);
        recyclerView.setLayoutManager(linearLayoutManager);

        RelativeLayout backToHome = findViewById(R.id.back_to_home);
        backToHome.setOnClickListener(new ClickDispatcher(11, this));

        // Log for analytics

        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance( this);
        Bundle bundle = new Bundle();
        bundle.putString("Search_Screen", "Search screen");
        firebaseAnalytics.a(bundle, "Search_Screen");

        searchEdit.setOnClickListener(new ClickHandler(7, this));

        searchEdit.addTextChangedListener(new SearchTextWatcher(this, userId));

        // Check internet connection status
        ConnectivityManager connectivityManager = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        //get the network Info from connectivity Manager
        boolean isDisconnected = !(networkInfo != null && networkInfo.isConnected());
        if (isDisconnected) {
            Toast.makeText(this, "INTERNET IS NOT AVAILABLE", Toast.LENGTH_SHORT).show();
            //open new activity for no internet
            Intent intent = new Intent(this, NoInternetActivity.class);
            // The no-internet screen is launched on top of this one, and search setup above has
            // already finished.
            startActivity(intent);
        }
    }

    // Method to load stories based on search results
    public static void loadStories(SearchFragment fragment, int pageNo, String userId,String searchQuery){
        // The query is URL-encoded, so spaces or ampersands in the search text stay in the tags.
        String url = "https://" + (String) fragment.requestConfig.a + "backend.example:" + (String) fragment.requestConfig.b
                + "/get_Stories_Pages?page_size=30&user_id=" + userId + "&mode=tags_filter&page_number=" + pageNo
                + "&sort_by=views&sort_mode=ASC&tags=" + Uri.encode(searchQuery);

        // Requests stop once the page number passes 1000, which hides the spinner and shows a
        // toast instead of fetching.
        if(pageNo> 1000){
            Toast.makeText(fragment,"That's all the data..", Toast.LENGTH_SHORT).show();
            fragment.progressBar.setVisibility(View.GONE);
            return;
        }
        //Creating a String Request

        Request request = new StringRequest(0, url, new NotificationParams(17, fragment), new ResponseHandler(15, fragment));

        // A fresh retry policy is attached before the request is queued, so it applies to this
        // request only.
        request.I = new DefaultRetryPolicy(0);

        Volley.p(fragment).a(request);
    }
}
