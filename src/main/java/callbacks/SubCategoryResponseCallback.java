/*
 * Serves as both success and error listener of one sub-category request, with kind choosing which
 * screen's fields the reply fills. A reply becomes SubCategory entries. The Region branch wires a
 * click handler and fires its first click itself. The Epic branch fetches the first sub-category's
 * stories directly and attaches scroll paging for them. An error shows a dialog that a timer task
 * dismisses later.
 */
package callbacks;

import android.app.AlertDialog;
import android.view.Gravity;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import adapters.SubCategoryAdapter;
import app.stories.StoryListAdapter;
import app.ui2.NotificationParams;
import categories.EpicFragment;
import categories.RegionFragment;
import clicks.SubCategoryClickHandler;
import models.SubCategory;
import scrolling.PagingScrollListener;

import com.google.android.gms.internal.ads.DialogDismissTask;

import java.util.ArrayList;
import java.util.Timer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tech.lantaren.wikibedtimestories.R;

/**
 * Answer to the sub-category list of kind 20, the Epic screen, or kind 26, the regions of the
 * Region screen: the list is shown and the stories of its first entry are loaded. A failure, of any
 * kind (24 is Epic's), shows the same passing error dialog as the other category screens.
 */
public final class SubCategoryResponseCallback implements k2.ResponseListener, k2.ErrorListener {
    public final Object fragment;
    public final int kind;
    public final String url;

    public SubCategoryResponseCallback(Object fragment, int kind, String url) {
        this.fragment = fragment;
        this.kind = kind;
        this.url = url;
    }

    @Override
    public void f(Object response) {
        try {
            // The response is cast to JSONObject, so the request must be a JSON object request; a
            // missing key throws JSONException, which is only printed.
            JSONArray data = ((JSONObject) response).getJSONArray("data");
            ArrayList<SubCategory> list = new ArrayList<>();
            for (int i = 0; i < data.length(); i++) {
                JSONObject json = data.getJSONObject(i);
                list.add(new SubCategory(json.getString("subCategory_id"), json.getString("subCategory_name"), json.getString("primaryCategoryId")));
            }
            // An empty list stops here, leaving the screen without adapters and loading no
            // stories; list.get(0) and onItemClick(0) below rely on this.
            if (list.isEmpty()) {
                return;
            }
            // Any kind other than 26 takes the Epic branch.
            switch (kind) {
                case 26: {
                    RegionFragment f = (RegionFragment) fragment;
                    f.regionList.addAll(list);
                    NotificationParams regions = new NotificationParams(26, f);
                    // The adapter is built over the fragment's regionList, not the local list, and
                    // taps go to the same handler fired below.
                    f.regionAdapter = new SubCategoryAdapter(f.regionList, f.k(), regions);
                    f.subCategoryList.setAdapter(f.regionAdapter);
                    // The first region loads as if tapped; the tap clears and refreshes this adapter.
                    f.subRegionAdapter = new StoryListAdapter(f.subRegionItems, f.k(), 1);
                    f.storyList.setAdapter(f.subRegionAdapter);
                    regions.onItemClick(0);
                    return;
                }
                default: {
                    EpicFragment f = (EpicFragment) fragment;
                    f.subCategories.addAll(list);
                    SubCategory first = list.get(0);
                    // The first sub-category's stories load at the screen's current page offset
                    // and filter.
                    f.fetchStories(f.pageOffset, f.userId, first.subCategoryId, first.categoryId, f.filter);
                    // The scroll listener is built for the first sub-category's ids, with the same
                    // kind 20 the click handler gets.
                    f.scrollView.setOnScrollChangeListener(new PagingScrollListener(f, first.subCategoryId, first.categoryId, 20));
                    f.adapter = new SubCategoryAdapter(f.subCategories, f.k(), new SubCategoryClickHandler(20, f));
                    LinearLayoutManager layoutManager = new LinearLayoutManager(1);
                    layoutManager.e1(0);
                    f.subCategoryList.setLayoutManager(layoutManager);
                    f.subCategoryList.setAdapter(f.adapter);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void i(k2.VolleyError error) {
        // A detached fragment has no activity to host the dialog, so the error is dropped.
        if (((Fragment) fragment).k() == null) {
            return;
        }
        AlertDialog dialog = new AlertDialog.Builder(((Fragment) fragment).k())
                .setIcon(R.drawable.error_dialog_icon)
                .setTitle("Error")
                .setMessage("Something went wrong on fetching stories")
                .setCancelable(true)
                .create();
        dialog.show();
        dialog.getWindow().setGravity(Gravity.CENTER);
        // The timer fires once, 2500 ms after the dialog shows; the task gets the dialog, the
        // timer and the kind.
        Timer timer = new Timer();
        timer.schedule(new DialogDismissTask(fragment, dialog, timer, kind), 2500);
    }
}
