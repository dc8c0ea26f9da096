package app.auth;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.stories.StoryListAdapter;
import categories.CategoryFragment;
import categories.MythologyFragment;
import categories.RegionFragment;
import model.StoryDetail;
import stories.RecentFragment;
import stories.TopRatedFragment;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answer to one page of stories: the page is added to the screen's list and the list's
 * adapter is rebuilt over all of it. kind names the screen: 13 a sub-category of the fifth category
 * page, 26 a region, 27 Top rated, 28 a Mythology sub-category, 29 Recent. After the last page the server answers 401 (406 for a
 * category), which is told to the user.
 */
public class RegionResponseListener implements k2.ResponseListener {
    public final Object fragment;
    public final String url;
    public final int kind;

    /**
     * show casts fragment by kind without checking; any kind other than 13, 26, 27 or 28 is taken
     * as Recent, so fragment must then be a RecentFragment.
     */
    public RegionResponseListener(Object fragment, String url, int kind) {
        this.fragment = fragment;
        this.url = url;
        this.kind = kind;
    }

    @Override
    public final void f(Object response) {
        Log.d("StoriesUrl", url);
        // A screen that has lost its activity has no list to show the page in.
        if (((Fragment) fragment).k() == null) {
            return;
        }
        try {
            JSONObject json = new JSONObject((String) response);
            int status = json.getInt("status");
            // A non-200 status still goes on to read "data", so a last page that has rows is shown
            // along with the toast.
            if (status != 200) {
                // 401 gets fixed text; any other status shows the server's "message", which must
                // be present or the page is dropped.
                Toast.makeText(((Fragment) fragment).k(), status == 401 ? "That's all the data..." : json.getString("message"), Toast.LENGTH_SHORT).show();
            }
            ArrayList page = new ArrayList();
            JSONArray data = json.getJSONArray("data");
            for (int i = 0; i < data.length(); i++) {
                // A row that is not a JSON object throws and drops the whole page, not just that
                // row.
                page.add(new StoryDetail(data.getJSONObject(i)));
            }
            show(page);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Subclasses override this to send other kinds to other screens; the parsing in f stays
     * shared.
     */
    public void show(ArrayList page) {
        switch (kind) {
            case 13: {
                CategoryFragment f = (CategoryFragment) fragment;
                f.storyAdapter = fill(f.stories, page, f.storyList, f.k());
                return;
            }
            case 26: {
                RegionFragment f = (RegionFragment) fragment;
                f.subRegionAdapter = fill(f.subRegionItems, page, f.storyList, f.k());
                return;
            }
            case 27: {
                TopRatedFragment f = (TopRatedFragment) fragment;
                // Top rated and Recent hide their wait indicators only once a page has been
                // parsed.
                f.progressBar.setVisibility(View.GONE);
                f.loadingDialog.dismissDialog();
                f.storyAdapter = fill(f.stories, page, f.recyclerView, f.k());
                return;
            }
            case 28: {
                MythologyFragment f = (MythologyFragment) fragment;
                f.storyAdapter = fill(f.stories, page, f.storyList, f.k());
                return;
            }
            default: {
                RecentFragment f = (RecentFragment) fragment;
                f.progressBar.setVisibility(View.GONE);
                f.loadingDialog.dismissDialog();
                f.storyAdapter = fill(f.stories, page, f.recyclerView, f.k());
            }
        }
    }

    // Adds the page to the screen's list and shows the whole list in a new adapter.
    public static StoryListAdapter fill(ArrayList list, ArrayList page, RecyclerView view, FragmentActivity activity) {
        // list is the screen's own list and keeps growing: page 2 of 10 rows after page 1 of 10
        // shows 20 rows.
        list.addAll(page);
        StoryListAdapter adapter = new StoryListAdapter(list, activity, 1);
        view.setAdapter(adapter);
        return adapter;
    }
}
