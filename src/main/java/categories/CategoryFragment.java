/*
 * Shows a category page of sub-categories over a story list, using the Epic page's layout. On view
 * creation it reads the saved user id and sends one JSON listing request. Story pages are fetched
 * by fetchStories, and each reply goes to RegionResponseListener kind 13, which appends it to
 * stories and rebinds storyList.
 */
package categories;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.media.EndpointConfig;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.SubCategoryAdapter;
import app.auth.RegionResponseListener;
import app.stories.StoryListAdapter;
import models.SubCategory;

import java.util.ArrayList;

import tech.lantaren.wikibedtimestories.R;

/**
 * Fifth page of the category pager, shaped like EpicFragment: it lists what the category listing
 * URL of EndpointConfig(10) (field e) answers through CategoryResponseListener, and pages the stories of the
 * sub-category shown.
 */
public class CategoryFragment extends Fragment {
    public final static int DEFAULT_OFFSET = 0;
    public String userId;
    public RecyclerView subCategoryList;
    public RecyclerView storyList;
    public NestedScrollView scrollView;
    public SubCategoryAdapter adapter;
    public StoryListAdapter storyAdapter;
    public final EndpointConfig urlBuilder = new EndpointConfig(10);
    public final ArrayList<SubCategory> subCategories = new ArrayList<>();
    public int pageOffset = DEFAULT_OFFSET;
    /**
     * Raw list kept across pages: each reply is appended here and a new adapter is built over all
     * of it.
     */
    public final ArrayList stories = new ArrayList<>();
    public final String filter = " ";

    // Stories of one sub-category; a failure shows the listener's "fetching stories" error dialog.
    public final void fetchStories(int pageOffset, String tokenID, String subCategoryID, String primaryCategoryID, String filter) {
        String url = urlBuilder.storiesPageUrl(pageOffset, tokenID, subCategoryID, primaryCategoryID, filter);
        // The URL is built before this check, but past 1000 no request is sent: an offset of 1010
        // only shows the toast.
        if (pageOffset > 1000) {
            Toast.makeText(k(), "That's all the data..", Toast.LENGTH_SHORT).show();
            return;
        }
        // Method 0 is a GET; CategoryResponseListener handles its failure as the error listener.
        f6.Volley.p(k()).a(new requests.StringRequest(0, url, new RegionResponseListener(this, url, 13), new CategoryResponseListener(this)));
    }

    // The same views as the Epic page.
    @Override
    public final View y(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_epic, container, false);
        SharedPreferences sharedPref = k().getSharedPreferences("credentials", Context.MODE_PRIVATE);
        // Without a saved id the user id is the string "0".
        userId = sharedPref.getString("UserId", String.valueOf(0));
        subCategoryList = rootView.findViewById(R.id.sub_category_list_Epic);
        storyList = rootView.findViewById(R.id.Epic_recyclerview);
        scrollView = rootView.findViewById(R.id.idNestedSV_Epic);
        subCategoryList.setLayoutManager(new LinearLayoutManager(1));
        storyList.setLayoutManager(new LinearLayoutManager(1));
        CategoryResponseListener listener = new CategoryResponseListener(this);
        // Sent on each view creation; the same listener object takes both the answer and the
        // error.
        f6.Volley.p(k()).a(new l2.JsonObjectRequest((String) urlBuilder.e, listener, listener));
        return rootView;
    }
}
