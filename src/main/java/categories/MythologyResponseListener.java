/*
 * Handles the mythology sub-category reply for a MythologyFragment, and shows a dialog that a
 * timer task handles 2500 ms later when the request fails. A non-empty "data" array first triggers
 * fetchStories with the first entry's IDs and installs a PagingScrollListener carrying those IDs.
 * Each entry is then parsed into a SubCategory appended to the fragment's list, and the
 * RecyclerView is rebound to a new adapter over it. The listener keeps no state of its own and
 * relies on the fragment having set userId, scrollView and subCategoryList beforehand.
 */
package categories;

import android.app.AlertDialog;
import android.view.Gravity;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import adapters.SubCategoryAdapter;
import clicks.SubCategoryClickHandler;
import animation.SubCategoryItemAnimator;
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

public final class MythologyResponseListener implements ResponseListener, RequestErrorListener {
    /**
     * Every read and write of this listener goes through this fragment's public fields.
     */
    public final MythologyFragment fragment;

    public MythologyResponseListener(MythologyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object response) {
        // The cast is outside the try, so a reply of another type is not handled by the
        // JSONException catch.
        JSONObject dataJsonObject = (JSONObject) response;
        try {
            JSONArray jsonArray = dataJsonObject.getJSONArray("data");
            // An empty array skips the story fetch and the scroll listener, and the loop below
            // then adds nothing.
            if (jsonArray.length() > 0) {
                // getInt also parses numeric strings, so 2 and "2" both end up as "2"; a
                // non-numeric id throws here, and no story request follows.
                String subCatID = String.valueOf(jsonArray.getJSONObject(0).getInt("subCategory_id"));
                String primaryCatID = String.valueOf(jsonArray.getJSONObject(0).getInt("primaryCategoryId"));

                fragment.fetchStories(fragment.pageOffset, fragment.userId, subCatID, primaryCatID, fragment.filter);

                fragment.scrollView.setOnScrollChangeListener(new PagingScrollListener(fragment, subCatID, primaryCatID, 10));
            }
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject json = jsonArray.getJSONObject(i);
                // Appends without clearing, so the fragment's list grows with every reply that
                // reaches this method.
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

                // Set the RecyclerView view
                FragmentActivity context = fragment.k();
                SubCategoryClickHandler subCategoryClick = new SubCategoryClickHandler(11, fragment);
                // The adapter is replaced on each pass and always wraps the whole list, so after
                // the loop it covers every parsed entry.
                fragment.adapter = new SubCategoryAdapter(subCategories, context, subCategoryClick);

                fragment.k();
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(1);
                linearLayoutManager.e1(0);
                fragment.subCategoryList.setLayoutManager(linearLayoutManager);

                fragment.subCategoryList.setItemAnimator(new SubCategoryItemAnimator());
                fragment.subCategoryList.setAdapter(fragment.adapter);
            }
        } catch (JSONException e) {
            // A failure mid-loop keeps the entries already appended, and the adapter bound on the
            // previous pass stays in place.
            e.printStackTrace();
        }
    }

    @Override
    public void onErrorResponse(RequestError error) {
        try {
            // The dialog is built only when fragment.k() is non-null, and that value is the
            // context given to the builder.
            if (fragment.k() != null) {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(fragment.k());
                alertDialogBuilder.setIcon(R.drawable.error_dialog_icon);
                alertDialogBuilder.setTitle("Error");
                alertDialogBuilder.setMessage("Something went wrong on fetching stories");
                alertDialogBuilder.setCancelable(true);
                AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.show();
                // After show, a null window would throw NullPointerException, which the catch
                // below reports on standard output.
                alertDialog.getWindow().setGravity(Gravity.CENTER);
                final Timer timer = new Timer();
                // The task runs once, after 2500 ms, on the timer's background thread; it receives
                // the fragment, the dialog and the timer.
                timer.schedule(new DialogDismissTask(fragment, alertDialog, timer, 3), 2500);
            }
        } catch (NullPointerException exception) {
            System.out.print("NullPointerException_CategoriesList " + exception);
        }
    }
}
