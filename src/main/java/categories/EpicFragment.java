/*
 * A screen fragment that loads a sub-category list and holds the state its network callbacks work
 * on. onCreateView reads the stored user id, binds the views and logs a screen event. It then
 * queues a sub-category request whose two SubCategoryResponseCallback objects get this fragment
 * and the URL. fetchStories queues one story-page request for a given offset, user id and pair of
 * category IDs, unless the offset is past 1000. Because those callbacks receive the fragment
 * itself, userId and the view fields are assigned before the request is queued.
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
import app.auth.TaggedHolder;
import app.stories.StoryListAdapter;
import callbacks.SubCategoryResponseCallback;
import models.SubCategory;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

import requests.StringRequest;
import network.NetworkRequestQueue;
import k2.DefaultRetryPolicy;

import requestqueue.RequestQueueFactory;

import l2.JsonObjectRequest;

import tech.lantaren.wikibedtimestories.R;

public class EpicFragment extends Fragment {

    public String userId;
    public ProgressBar progressBar;
    public RecyclerView subCategoryList;
    public RecyclerView storyList;
    public NestedScrollView scrollView;
    public SubCategoryAdapter adapter;
    public StoryListAdapter storyAdapter;
    public RelativeLayout subCategoryLayout;
    /**
     * Builds both kinds of URL used here: the sub-category list from an offset and a category
     * argument, and each story page from offset, user id, both IDs and filter.
     */
    public final EndpointConfig urlBuilder = new EndpointConfig(10);
    /**
     * Public and final, so code holding this fragment can add to the list but cannot swap it for
     * another list object.
     */
    public final ArrayList<SubCategory> subCategories = new ArrayList<>();
    public String categoryId;
    public String subCategoryId;
    /**
     * Starts at DEFAULT_OFFSET, which is 0, and onCreateView feeds its current value into the
     * sub-category URL.
     */
    public int pageOffset = DEFAULT_OFFSET;
    public final ArrayList stories = new ArrayList<>();
    public final static int DEFAULT_OFFSET = 0;
    /**
     * A final single-space string, so every caller that reads this field passes the same filter.
     */
    public final String filter = " ";

    public EpicFragment() { }

    // Fetch the stories of a sub category, stopping after offset 1000
    public final void fetchStories(int pageOffset, String tokenID, String subCategoryID, String primaryCategoryID, String filter) {
        // The URL is built before the bound check, so it is computed even when no request follows.
        String urlStoriesForSubCategory = urlBuilder.storiesPageUrl(pageOffset, tokenID, subCategoryID, primaryCategoryID, filter);
        // The bound is inclusive: offset 1000 still sends a request, while 1001 only shows the
        // toast and queues nothing.
        if(pageOffset > 1000) {
            Toast.makeText(k(), "That's all the data..", Toast.LENGTH_SHORT).show();
        }
        else {
            NetworkRequestQueue queue = RequestQueueFactory.create(k());
            StringRequest jsonObjectStory = new StringRequest(0, urlStoriesForSubCategory,
                    new TaggedHolder(this, urlStoriesForSubCategory, 27),
                    new TaskCallbackDispatcher(13, this));
            // The policy is attached while the request is still local, before it is handed to the
            // queue.
            DefaultRetryPolicy policy = new DefaultRetryPolicy(0);
            jsonObjectStory.retryPolicy = policy;
            queue.enqueue(jsonObjectStory);
        }

    }

    @Override
    public final void x(Bundle bundle) {
        // Passes the same bundle straight to the superclass and adds nothing of its own.
        super.x(bundle);
    }

    // Inflate the layout for this fragment
    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_epic, container, false);

        SharedPreferences sharedPref = k().getSharedPreferences("credentials", Context.MODE_PRIVATE);
        // Falls back to the string "0" when the "credentials" preferences hold no UserId, so
        // userId is never null after this line.
        userId = sharedPref.getString("UserId", String.valueOf(0));

        // All five view fields are assigned before the request below is queued, so any callback
        // holding this fragment sees them already set.
        subCategoryList = rootView.findViewById(R.id.sub_category_list_Epic);
        storyList = rootView.findViewById(R.id.Epic_recyclerview);
        subCategoryLayout = rootView.findViewById(R.id.sub_categoryList_layoutEpic);
        scrollView = rootView.findViewById(R.id.idNestedSV_Epic);
        progressBar = rootView.findViewById(R.id.idPBLoading_EpicView);

        // Log the screen visit to Firebase Analytics
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(k());
        Bundle bundle = new Bundle();
        bundle.putString("User_in_Epic_Fragment", "Epic screen");
        mFirebaseAnalytics.a(bundle, "User_in_Epic_Fragment");

        // Display the sub categories list
        subCategoryList.setHasFixedSize(true);
        k();
        LinearLayoutManager layoutManager = new LinearLayoutManager(1);
        subCategoryList.setLayoutManager(layoutManager);

        NetworkRequestQueue queue = RequestQueueFactory.create(k());
        // pageOffset is still 0 on first creation; the literal "3" is the only argument that
        // differs from the matching calls in the sibling fragments.
        String subCategoryUrl = urlBuilder.subCategoriesUrl(pageOffset, "3");
        // Success and error handling go to two separate SubCategoryResponseCallback objects, built
        // from this fragment and the same URL and differing only in their int argument.
        JsonObjectRequest jsonArrayRequest = new JsonObjectRequest(subCategoryUrl,
                new SubCategoryResponseCallback(this, 20, subCategoryUrl),
                new SubCategoryResponseCallback(this, 24, subCategoryUrl) );

        DefaultRetryPolicy policy = new DefaultRetryPolicy(0);
        jsonArrayRequest.retryPolicy = policy;
        queue.enqueue(jsonArrayRequest);

        // Display the stories list
        storyList.setHasFixedSize(true);
        k();
        LinearLayoutManager storyLinearLayoutManager = new LinearLayoutManager(1);
        // The story list receives a layout manager here but no adapter; nothing in this class
        // assigns storyAdapter.
        storyList.setLayoutManager(storyLinearLayoutManager);
        return rootView;
    }
}
