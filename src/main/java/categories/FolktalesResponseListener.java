/*
 * Handles the folktales sub-category reply for a FolktalesFragment, and shows a short-lived error
 * dialog when the request fails. On success, the first entry's IDs drive one fetchStories call and
 * a PagingScrollListener on the fragment's scroll view. Then each entry becomes a SubCategory
 * appended to the fragment's list, with the RecyclerView rebound to a fresh adapter each time.
 * Reads and writes go only through the fragment's public fields, which the fragment sets before
 * queuing the request.
 */
package categories;

import android.app.AlertDialog;
import android.view.Gravity;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import adapters.SubCategoryAdapter;
import animation.SubCategoryItemAnimator;
import app.ui2.NotificationParams;
import models.SubCategory;
import scrolling.PagingScrollListener;

import com.google.android.gms.internal.ads.DialogDismissTask;

import java.util.ArrayList;
import java.util.Timer;

import http.RequestError;
import network.RequestErrorListener;
import listeners.ResponseListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tech.lantaren.wikibedtimestories.R;

public final class FolktalesResponseListener implements ResponseListener, RequestErrorListener {
    /**
     * Owns none of the state it changes; the list, adapter, offset and views all live on this
     * fragment.
     */
    public final FolktalesFragment fragment;

    public FolktalesResponseListener(FolktalesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object response) {
        // Only JSONException is caught below, so a failed cast here leaves this method uncaught.
        JSONObject dataJsonObject = (JSONObject) response;
        try {
            JSONArray jsonArray = dataJsonObject.getJSONArray("data");
            // With no entries, nothing is fetched, no scroll listener is installed and the loop
            // adds nothing.
            if (jsonArray.length() > 0) {
                // getInt converts numeric strings as well, so "4" and 4 both give "4"; a
                // non-numeric id throws here, before fetchStories can run.
                String subCatID = String.valueOf(jsonArray.getJSONObject(0).getInt("subCategory_id"));
                String primaryCatID = String.valueOf(jsonArray.getJSONObject(0).getInt("primaryCategoryId"));

                // The offset, user id and filter come from the fragment's fields, so on a new
                // fragment this asks for offset 0 with a single-space filter.
                fragment.fetchStories(fragment.pageOffset, fragment.userId, subCatID, primaryCatID, fragment.filter);

                fragment.scrollView.setOnScrollChangeListener(new PagingScrollListener(fragment, subCatID, primaryCatID, 9));
            }
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject json = jsonArray.getJSONObject(i);
                // The fragment's list is extended in place and never cleared here, so a repeated
                // reply lists its sub-categories twice.
                ArrayList<SubCategory> subCategories = fragment.subCategories;

                String sub_catID = json.getString("subCategory_id");

                String sub_catName = json.getString("subCategory_name");

                String sub_catImage = json.getString("subCategory_image");

                String primary_catName = json.getString("primaryCategoryName");

                String primaryCatID = json.getString("primaryCategoryId");

                int total_stories = json.getInt("total_stories");

                int total_audio = json.getInt("total_audio");

                int total_latest_stories = json.getInt("total_latest_stories");

                SubCategory subCategoryModel = new SubCategory(sub_catID, sub_catName, primaryCatID);
                subCategories.add(subCategoryModel);

                FragmentActivity context = fragment.k();
                NotificationParams subCategoryClick = new NotificationParams(12, fragment);
                // Rebuilt on every pass over the full list, so once the loop ends the bound
                // adapter holds all entries parsed so far.
                fragment.adapter = new SubCategoryAdapter(subCategories, context, subCategoryClick);

                fragment.k();
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(1);
                linearLayoutManager.e1(0);
                fragment.subCategoryList.setLayoutManager(linearLayoutManager);

                fragment.subCategoryList.setItemAnimator(new SubCategoryItemAnimator());
                fragment.subCategoryList.setAdapter(fragment.adapter);
            }
        } catch (JSONException e) {
            // A JSONException partway through leaves earlier entries in the list, with the adapter
            // from the last finished pass still bound.
            e.printStackTrace();
        }
    }

    @Override
    public void onErrorResponse(RequestError error) {
        try {
            // Builds the dialog only when fragment.k() is non-null, and uses that same value as
            // the builder's context.
            if (fragment.k() != null) {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(fragment.k());
                alertDialogBuilder.setIcon(R.drawable.error_dialog_icon);
                alertDialogBuilder.setTitle("Error");
                alertDialogBuilder.setMessage("Something went wrong on fetching stories");
                alertDialogBuilder.setCancelable(true);
                AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.show();
                // Called after show; a null window throws NullPointerException, which the catch
                // turns into a line on standard output.
                alertDialog.getWindow().setGravity(Gravity.CENTER);
                final Timer timer = new Timer();
                // The task runs once, 2500 ms later, on the Timer's background thread, and is
                // handed the fragment, the dialog and the timer.
                timer.schedule(new DialogDismissTask(fragment, alertDialog, timer, 2), 2500);
            }
        } catch (NullPointerException exception) {
            System.out.print("NullPointerException_CategoriesList " + exception);
        }
    }
}
