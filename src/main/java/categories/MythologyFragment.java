/*
 * A fragment that shows mythology sub-categories and their stories, and holds the state its
 * response listener works on. onCreateView binds the views, reads the stored user id, logs a
 * screen event and queues a sub-category request handled by MythologyResponseListener. That
 * listener fills subCategories, rebinds subCategoryList, installs a scroll listener on scrollView
 * and calls fetchStories with the first sub-category's IDs. fetchStories queues one story-page
 * request per call while the offset stays at or below 1000.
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
import app.assetpack.TaskCallbackDispatcher;
import app.auth.RegionResponseListener;
import app.stories.StoryListAdapter;
import models.SubCategory;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

import requests.StringRequest;
import network.NetworkRequestQueue;
import k2.DefaultRetryPolicy;

import requestqueue.RequestQueueFactory;

import l2.JsonObjectRequest;

import tech.lantaren.wikibedtimestories.R;

public class MythologyFragment extends Fragment {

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
     * MythologyResponseListener appends to this list in place; since the field is final, every
     * adapter it builds wraps this same object.
     */
    public final ArrayList<SubCategory> subCategories = new ArrayList<>();
    public String categoryId;
    public String subCategoryId;
    /**
     * Read by MythologyResponseListener for the first story fetch, so a newly created fragment
     * requests offset 0.
     */
    public int pageOffset = DEFAULT_OFFSET;
    public final ArrayList stories = new ArrayList<>();
    public final static int DEFAULT_OFFSET = 0;
    /**
     * Passed unchanged by MythologyResponseListener, so stories fetched by that listener use a
     * single space as the filter.
     */
    public final String filter = " ";

    public MythologyFragment() { }

    // Fetch the stories of a sub category, stopping after offset 1000
    public final void fetchStories(int pageOffset, String tokenID, String subCategoryID, String primaryCategoryID, String filter) {
        // The URL is built before the bound check, so it is computed even for an offset that will
        // be refused.
        String urlStoriesForSubCategory = urlBuilder.storiesPageUrl(pageOffset, tokenID, subCategoryID, primaryCategoryID, filter);
        // Inclusive bound: 1000 still queues a request, while 1001 shows only the toast.
        if(pageOffset > 1000) {
            Toast.makeText(k(), "That's all the data..", Toast.LENGTH_SHORT).show();
        }
        else {
            NetworkRequestQueue queue = RequestQueueFactory.create(k());
            // Success goes to an object holding this fragment and the URL, and errors go to a
            // separate object holding this fragment.
            StringRequest jsonObjectStory = new StringRequest(0, urlStoriesForSubCategory,
                    new RegionResponseListener(this, urlStoriesForSubCategory, 28),
                    new TaskCallbackDispatcher(14, this));
            // Attached before the request reaches the queue, so the request is queued with this
            // policy in place.
            DefaultRetryPolicy policy = new DefaultRetryPolicy(0);
            jsonObjectStory.retryPolicy = policy;
            queue.enqueue(jsonObjectStory);
        }

    }

    @Override
    public final void x(Bundle savedInstanceState) {
        // Hands the bundle straight to the superclass and adds nothing.
        super.x(savedInstanceState);
    }

    // Inflate the layout for this fragment
    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_mythology, container, false);

        SharedPreferences sharedPref = k().getSharedPreferences("credentials", Context.MODE_PRIVATE);
        // Yields "0" when no UserId is stored, and that string becomes the token argument of the
        // listener's first story fetch.
        userId = sharedPref.getString("UserId", String.valueOf(0));

        // These lookups come before the request is queued; MythologyResponseListener needs
        // subCategoryList and scrollView already assigned when it runs.
        subCategoryList = rootView.findViewById(R.id.sub_category_list);
        storyList = rootView.findViewById(R.id.Mythology_recyclerview);
        progressBar = rootView.findViewById(R.id.idPBLoading_MythologyView);
        subCategoryLayout = rootView.findViewById(R.id.sub_categoryList_layoutMythology);
        scrollView = rootView.findViewById(R.id.idNestedSV_Mythology);

        // Log the screen visit to Firebase Analytics
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(k());
        Bundle bundle = new Bundle();
        bundle.putString("User_in_Mythology_Fragment", "Mythology screen");
        mFirebaseAnalytics.a(bundle, "User_in_Mythology_Fragment");

        // Display the sub categories list
        subCategoryList.setHasFixedSize(true);
        k();
        LinearLayoutManager layoutManager = new LinearLayoutManager(1);
        subCategoryList.setLayoutManager(layoutManager);

        NetworkRequestQueue queue = RequestQueueFactory.create(k());
        // pageOffset is 0 on first creation; "1" is the category argument, the only value that
        // differs from the sibling fragments' calls.
        String subCategoryUrl = urlBuilder.subCategoriesUrl(pageOffset, "1");
        // Two distinct MythologyResponseListener instances, both tied to this fragment, serve as
        // the success and error callbacks.
        JsonObjectRequest jsonArrayRequest = new JsonObjectRequest(subCategoryUrl,
                new MythologyResponseListener(this),
                new MythologyResponseListener(this));

        DefaultRetryPolicy policy = new DefaultRetryPolicy(0);
        jsonArrayRequest.retryPolicy = policy;
        queue.enqueue(jsonArrayRequest);

        // Display the stories list
        storyList.setHasFixedSize(true);
        k();
        LinearLayoutManager storyLinearLayoutManager = new LinearLayoutManager(1);
        // The story list gets only a layout manager here; storyAdapter is never assigned in this
        // class.
        storyList.setLayoutManager(storyLinearLayoutManager);

        return rootView;
    }


}
