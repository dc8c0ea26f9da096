/*
 * Shows a region screen with a sub-category list and a story list. Creating the view reads the
 * saved user id, logs an analytics event, gives both lists vertical linear layouts, and queues one
 * JSON request for a sub-category page. SubCategoryResponseCallback handles both success and error
 * of that request. requestPage, which is called separately, fetches a page of stories as a string
 * for a given user, region, category and filter, handled by RegionResponseListener on success and
 * ResponseHandler on error. Both requests use the queue from Volley.p(k()) with
 * DefaultRetryPolicy(0).
 */
package categories;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;

import android.support.v4.media.EndpointConfig;

import app.auth.RegionResponseListener;

import app.stories.StoryListAdapter;

import app.util2.ResponseHandler;

import f6.Volley;

import java.util.ArrayList;

import k2.DefaultRetryPolicy;
import k2.Request;
import k2.RequestQueue;

import l2.JsonObjectRequest;
import requests.StringRequest;

import adapters.SubCategoryAdapter;
import callbacks.SubCategoryResponseCallback;

import tech.lantaren.wikibedtimestories.R;

public class RegionFragment extends Fragment {
    public String regionId, categoryId, userId;
    public SubCategoryAdapter regionAdapter;
    public StoryListAdapter subRegionAdapter;
    /**
     * The source of both request URLs: subCategoriesUrl for the sub-category list and
     * storiesPageUrl for stories.
     */
    public final EndpointConfig urlBuilder = new EndpointConfig(10);

    public static final int INITIAL_PAGE = 0;

    public final ArrayList regionList = new ArrayList<>();
    /**
     * Unless changed before the view is created, onCreateView asks for sub-category page 0.
     */
    public int currentPage = INITIAL_PAGE;
    public final ArrayList subRegionItems = new ArrayList<>();
    public final String filter;

    public RelativeLayout subCategoryLayout;
    public RecyclerView subCategoryList, storyList;
    public NestedScrollView nestedScrollView;

    public RegionFragment() {
        // A single space is kept as the fragment's filter; requestPage takes its own filter
        // argument rather than reading this field.
        filter = " ";
    }

    @Override
    public void x(Bundle savedInstanceState) {

        super.x(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_region, container, false);
        // Falls back to the string "0" when no UserId is saved in the private "credentials"
        // preferences.
        userId = k().getSharedPreferences("credentials", Context.MODE_PRIVATE).getString("UserId", String.valueOf(0));

        subCategoryList = view.findViewById(R.id.sub_category_list_Region);
        storyList = view.findViewById(R.id.Region_recyclerview);

        subCategoryLayout = view.findViewById(R.id.sub_categoryList_layoutRegion);
        nestedScrollView = view.findViewById(R.id.idNestedSV_Region);
        // Obtain the FirebaseAnalytics instance.
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(k());
        Bundle bundle = new Bundle();
        bundle.putString("User_in_Region_Fragment", "Region screen");
        mFirebaseAnalytics.a(bundle, "User_in_Region_Fragment");

//     For subCategory List
        subCategoryList.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(k());
        subCategoryList.setLayoutManager(layoutManager);

        RequestQueue subCategory_queue = Volley.p(k());
        // The same url string is given to both callbacks below.
        String url = urlBuilder.subCategoriesUrl(currentPage, "99");
        // Separate SubCategoryResponseCallback instances with identical arguments serve as the
        // success and the error listener.
        Request subCategoryRequest = new JsonObjectRequest(url, new SubCategoryResponseCallback(this, 26, url), new SubCategoryResponseCallback(this, 26, url));
        subCategoryRequest.I = new DefaultRetryPolicy(0);
        subCategory_queue.a(subCategoryRequest);


        // Setup for Region Recycle Adapter
        storyList.setHasFixedSize(true);


        LinearLayoutManager layoutManagerRegion = new LinearLayoutManager(k());
        storyList.setLayoutManager(layoutManagerRegion);

        return view;

    }


        /**
         * The URL is built before the page limit is checked. For example, page 1000 is still
         * requested, while page 1001 only shows a toast and sends nothing.
         */
        public void requestPage( int currentPage,String userId,String regionId,String categoryId,String filter) {

            String url = urlBuilder.storiesPageUrl(currentPage, userId , regionId,categoryId,  filter);
            if (currentPage > 1000) {
                Toast.makeText(k(), "That's all the data..", Toast.LENGTH_SHORT).show();
            } else {
                RequestQueue requestQueue = Volley.p(k());
                // The listener gets this fragment and the url, so it can tie each response to the
                // request that produced it.
                Request request = new StringRequest(0, url, new RegionResponseListener(this, url, 26),
                        new ResponseHandler(13, this));
                request.I = new DefaultRetryPolicy(0);
                requestQueue.a(request);
            }
        }

    }
