/*
 * A fragment that lists folktale sub-categories and the stories of the first one. onCreateView
 * binds the views, logs a screen event and queues a sub-category request handled by
 * FolktalesResponseListener. That listener appends to subCategories, sets adapter on
 * subCategoryList and installs a scroll listener on scrollView. It then calls fetchStories with
 * the first sub-category's IDs, taking pageOffset, userId and filter from here. Because the
 * listener reads these public fields, userId and every view field are assigned before the request
 * is queued.
 */
package categories;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.media.EndpointConfig;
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

import adapters.SubCategoryAdapter;
import app.stories.StoryListAdapter;
import app.util2.ResponseHandler;
import models.SubCategory;

import com.google.android.gms.internal.measurement.StoryPageListener;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

import requests.StringRequest;
import network.NetworkRequestQueue;
import k2.DefaultRetryPolicy;

import requestqueue.RequestQueueFactory;

import l2.JsonObjectRequest;

import tech.lantaren.wikibedtimestories.R;

public class FolktalesFragment extends Fragment {

    public String userId;
    public ProgressBar progressBar;
    public RecyclerView subCategoryList;
    public RecyclerView storyList;
    public NestedScrollView scrollView;
    public SubCategoryAdapter adapter;
    public StoryListAdapter storyAdapter;
    public RelativeLayout subCategoryLayout;
    /**
     * Builds the sub-category URL in onCreateView and each story-page URL in fetchStories.
     */
    public final EndpointConfig urlBuilder = new EndpointConfig(10);
    /**
     * Filled only by appending in FolktalesResponseListener; being final, it stays the one list
     * object that every adapter built there wraps.
     */
    public final ArrayList<SubCategory> subCategories = new ArrayList<>();
    public String categoryId;
    public String subCategoryId;
    /**
     * FolktalesResponseListener reads this as the offset of the first story fetch, so on a fresh
     * fragment that fetch asks for offset 0.
     */
    public int pageOffset = DEFAULT_OFFSET;
    public final ArrayList stories = new ArrayList<>();
    public final static int DEFAULT_OFFSET = 0;
    /**
     * FolktalesResponseListener passes this field unchanged into fetchStories, so stories fetched
     * by that listener carry a single space as their filter.
     */
    public final String filter = " ";

    public FolktalesFragment() { }

    // Fetch the stories of a sub category, stopping after offset 1000
    public final void fetchStories(int pageOffset, String tokenID, String subCategoryID, String primaryCategoryID, String filter) {
        // The URL is computed first even though the offset check below may then discard it.
        String urlStoriesForSubCategory = urlBuilder.storiesPageUrl(pageOffset, tokenID, subCategoryID, primaryCategoryID, filter);
        // Offsets up to and including 1000 send a request. For example, 1000 queues a story
        // request, while 1001 shows only the toast.
        if(pageOffset > 1000) {
            Toast.makeText(k(), "That's all the data..", Toast.LENGTH_SHORT).show();
        }
        else {
            NetworkRequestQueue queue = RequestQueueFactory.create(k());
            // The story request gets its own success and error objects, both holding this
            // fragment; the success one also keeps the URL it was built for.
            StringRequest jsonObjectStory = new StringRequest(0, urlStoriesForSubCategory,
                    new StoryPageListener(this, urlStoriesForSubCategory, 27),
                    new ResponseHandler(12, this));
            // Set on the request before it is queued, so the queue receives it with this policy
            // already in place.
            DefaultRetryPolicy policy = new DefaultRetryPolicy(0);
            jsonObjectStory.retryPolicy = policy;
            queue.enqueue(jsonObjectStory);
        }

    }

    @Override
    public final void x(Bundle savedInstanceState) {
        // Passes the bundle straight to the superclass and adds nothing.
        super.x(savedInstanceState);
    }

    // Inflate the layout for this fragment
    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_folktales, container, false);

        SharedPreferences sharedPref = k().getSharedPreferences("credentials", Context.MODE_PRIVATE);
        // A missing UserId yields "0". This is the value FolktalesResponseListener later passes as
        // the token argument of the first story fetch.
        userId = sharedPref.getString("UserId", String.valueOf(0));

        // The listener dereferences subCategoryList and scrollView, so both must be assigned, as
        // here, before the request further down is queued.
        subCategoryList = rootView.findViewById(R.id.sub_category_list_folktales);
        storyList = rootView.findViewById(R.id.Folktales_recyclerview);
        subCategoryLayout = rootView.findViewById(R.id.sub_categoryList_layoutFolktales);
        scrollView = rootView.findViewById(R.id.idNestedSV_folktales);
        progressBar = rootView.findViewById(R.id.idPBLoading_FolktalesView);

        // Log the screen visit to Firebase Analytics
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(k());
        Bundle bundle = new Bundle();
        bundle.putString("User_in_Folktales_Fragment", "Folktales screen");
        mFirebaseAnalytics.a(bundle, "User_in_Folktales_Fragment");

        // Display the sub categories list
        subCategoryList.setHasFixedSize(true);
        k();
        LinearLayoutManager layoutManager = new LinearLayoutManager(1);
        subCategoryList.setLayoutManager(layoutManager);

        NetworkRequestQueue queue = RequestQueueFactory.create(k());
        // On first creation pageOffset is 0; "2" is the category argument, the one value that
        // differs from the sibling fragments' calls.
        String subCategoryUrl = urlBuilder.subCategoriesUrl(pageOffset, "2");
        // Two separate FolktalesResponseListener instances handle success and error, each tied to
        // this fragment.
        JsonObjectRequest jsonArrayRequest = new JsonObjectRequest(subCategoryUrl,
                new FolktalesResponseListener(this),
                new FolktalesResponseListener(this) );

        DefaultRetryPolicy policy = new DefaultRetryPolicy(0);
        jsonArrayRequest.retryPolicy = policy;
        queue.enqueue(jsonArrayRequest);

        // Display the stories list
        storyList.setHasFixedSize(true);
        k();
        LinearLayoutManager storyLinearLayoutManager = new LinearLayoutManager(1);
        // Only a layout manager is set on the story list here; this class never assigns
        // storyAdapter.
        storyList.setLayoutManager(storyLinearLayoutManager);
        return rootView;
    }
}
