/*
 * Binds a list of stories to card rows in a RecyclerView, with a mode fixed at construction: mode
 * 0 reads items as PlaylistStory, any other mode as StoryDetail. e inflates a card into a
 * StoryViewHolder, d fills it and wires its row, play and favourite controls, and a reports the
 * list size. Every bind also calls loadInterstitialAd and reads the stored user id, so both run
 * once per row shown rather than once per list. Click handlers and ad callbacks receive the
 * adapter itself, which gives them its public fields such as tapCount and interstitialAd.
 */
package app.stories;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.MobileAds;

import recycler.BaseListAdapter;
import recycler.BaseViewHolder;
import detail.AdsInitListener;
import model.PlaylistStory;
import model.StoryDetail;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import oa.Picasso;

import tech.lantaren.wikibedtimestories.R;

public final class StoryListAdapter extends BaseListAdapter {
    public final Context context;

    /**
     * Raw list kept by reference from the constructor; d casts each element to PlaylistStory in
     * mode 0 and to StoryDetail otherwise, so an element of the other type throws
     * ClassCastException when its row is bound.
     */
    public final List stories;

    public final int adInterval;
    // selects the item and view holder types used by this adapter
    public final int mode;

    /**
     * Row taps so far; StoryClickListener counts them.
     */
    public int tapCount = 0;
    /**
     * Starts null; no method of this class assigns it.
     */
    public k5.InterstitialAd interstitialAd;

    /**
     * Any mode other than 0 takes the case 1 path, and both paths set the same values: adInterval
     * 3, plus the caller's list and activity stored without copying, so a reflects later changes
     * to that list.
     */
    public StoryListAdapter(ArrayList stories, FragmentActivity context, int mode) {
        this.mode = mode;
        switch (this.mode) {
            case 0:
                adInterval = 3;
                this.stories = stories;
                this.context = context;
                break;
            case 1:
            default:
                adInterval = 3;
                this.stories = stories;
                this.context = context;
                break;
        }
    }

    /**
     * Both modes inflate the same card layout into the same holder class, the one cast in d.
     * Inflating with attach set to false leaves attaching the row to the RecyclerView.
     */
    @NonNull
    @Override
    public BaseViewHolder e(@NonNull RecyclerView parent) {
        BaseViewHolder viewHolder;
        View view;
        switch (this.mode) {
            case 0:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.story_list_card_view_, parent, false);
                viewHolder = new StoryViewHolder(view);
                break;
            case 1:
            default:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.story_list_card_view_, parent, false);
                viewHolder = new StoryViewHolder(view);
                break;
        }
        return viewHolder;
    }

    @Override
    public void d(@NonNull BaseViewHolder holder, final int position) {
        switch (this.mode) {
            case 0:
                StoryViewHolder holder_1 = (StoryViewHolder) holder;
                // position runs from 0 to one below stories.size(), the count that a returns.
                final PlaylistStory story_1 = (PlaylistStory) stories.get(position);

                // Text fields are overwritten on every bind, so no text from the holder's previous
                // story survives.
                holder_1.header.setText(story_1.title);
                holder_1.summary.setText(story_1.summary);
                // String concatenation turns a null author into the text By null.
                holder_1.authorName.setText("By " + story_1.author);
                holder_1.rating.setText(story_1.rating);
                holder_1.views.setText(story_1.views);
                // Called on every bind, so each row that scrolls into view starts its own ad
                // initialisation and load.
                loadInterstitialAd();
                Picasso.d().e(story_1.imageUrl).a(holder_1.categoryImage);
                holder_1.star.setBackgroundResource(R.drawable.staar);
                holder_1.eye.setBackgroundResource(R.drawable.ic_show);
                // Rows without audio use INVISIBLE rather than GONE, so the play area keeps its
                // space and the card layout matches rows that have audio.
                if (story_1.hasAudio) {
                    holder_1.playLayout.setVisibility(View.VISIBLE);
                    holder_1.narratorName.setVisibility(View.VISIBLE);
                    holder_1.narratorName.setText(story_1.narrator);
                    holder_1.playLayout.setOnClickListener(new androidx.appcompat.widget.AppClickListener(this, 12, story_1));
                } else {
                    holder_1.playLayout.setVisibility(View.INVISIBLE);
                }

                String createdDate = story_1.createdDate;

                // Both formatters share the yyyy-MM-dd pattern and the device's default time zone
                // and locale, so today's date and the shifted creation dates come out as strings
                // that can be compared with equals.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                SimpleDateFormat formatNewDate = new SimpleDateFormat("yyyy-MM-dd");   //for incrementing creation date by a day

                Calendar currentDate = Calendar.getInstance();
                Calendar plusOneDay = Calendar.getInstance();
                try {
                    // If createdDate does not parse, the stack trace is printed and the Calendar
                    // keeps the current time from getInstance, so this offset and the three below
                    // count from today, never equal today, and the tag stays hidden.
                    plusOneDay.setTime(formatNewDate.parse(createdDate));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Calendar.add carries into month and year, so adding one day to the last day of a
                // month gives the first day of the next month, and the formatted string follows.
                plusOneDay.add(Calendar.DATE, 1);  // number of days to add
                String creationDateIncrementedByOneDay = formatNewDate.format(plusOneDay.getTime());
                // Printed to standard output, which Android sends to logcat.
                System.out.println("Your custom Increment creation date is: " + creationDateIncrementedByOneDay);

                // Each offset re-parses createdDate into a fresh Calendar, so the days added here
                // count from the creation date rather than from plusOneDay.
                Calendar plusTwoDays = Calendar.getInstance();
                try {
                    plusTwoDays.setTime(formatNewDate.parse(createdDate));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                plusTwoDays.add(Calendar.DATE, 2);  // number of days to add
                String creationDateIncrementedByTwoDay = formatNewDate.format(plusTwoDays.getTime());
                System.out.println("Your 2nd custom Increment creation date is: " + creationDateIncrementedByTwoDay);


                Calendar plusThreeDays = Calendar.getInstance();
                try {
                    plusThreeDays.setTime(formatNewDate.parse(createdDate));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                plusThreeDays.add(Calendar.DATE, 3);  // number of days to add
                String creationDateIncrementedByThreeDay = formatNewDate.format(plusThreeDays.getTime());
                System.out.println("Your 3rd custom Increment creation date is: " + creationDateIncrementedByThreeDay);


                Calendar plusFourDays = Calendar.getInstance();
                try {
                    plusFourDays.setTime(formatNewDate.parse(createdDate));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                plusFourDays.add(Calendar.DATE, 4);  // number of days to add
                String creationDateIncrementedByFourDay = formatNewDate.format(plusFourDays.getTime());
                System.out.println("Your 4th custom Increment creation date is: " + creationDateIncrementedByFourDay);

                // dateToday is formatted before currentDate is moved forward a day, so the
                // comparisons below use today, not tomorrow.
                String dateToday = format.format(currentDate.getTime());

                //to increment current date by one day
                currentDate.add(Calendar.DATE, 1);
                String endDate = format.format(currentDate.getTime());

                System.out.println("Current Date Diadem: " + dateToday);
                System.out.println("End Date of Current date Diadem: " + endDate);
                System.out.println("Creation Date Diadem: " + createdDate);

                // the "new" tag shows from the creation date through the fourth day after it
                if (dateToday.equals(createdDate)) {
                    // Day 0 compares today with the raw createdDate while days 1 to 4 use
                    // reformatted strings, so day 0 matches only if createdDate is exactly
                    // zero-padded yyyy-MM-dd; a createdDate with extra text after the date, which
                    // parse can accept, misses day 0 but can still match days 1 to 4.
                    holder_1.newTagLayout.setVisibility(View.VISIBLE);
                    // Every outcome sets both the tag visibility and the card background, so a
                    // recycled holder keeps neither from its previous story.
                    holder_1.newShapeLayout.setBackgroundResource(R.drawable.new_tag_border);
                } else if (dateToday.equals(creationDateIncrementedByOneDay)) {
                    holder_1.newShapeLayout.setBackgroundResource(R.drawable.new_tag_border);
                    holder_1.newTagLayout.setVisibility(View.VISIBLE);
                } else if (dateToday.equals(creationDateIncrementedByTwoDay)) {
                    holder_1.newShapeLayout.setBackgroundResource(R.drawable.new_tag_border);
                    holder_1.newTagLayout.setVisibility(View.VISIBLE);
                } else if (dateToday.equals(creationDateIncrementedByThreeDay)) {
                    holder_1.newShapeLayout.setBackgroundResource(R.drawable.new_tag_border);
                    holder_1.newTagLayout.setVisibility(View.VISIBLE);
                } else if (dateToday.equals(creationDateIncrementedByFourDay)) {
                    holder_1.newShapeLayout.setBackgroundResource(R.drawable.new_tag_border);
                    holder_1.newTagLayout.setVisibility(View.VISIBLE);
                } else {
                    // Reached from the fifth day after creation onward and for any day before
                    // creation; a story viewed five days after its creation date matches none of
                    // the five strings.
                    holder_1.newTagLayout.setVisibility(View.GONE);
                    holder_1.newShapeLayout.setBackgroundResource(R.drawable.listview_cells_border_shape);
                }


                // The last argument is 0 here and 1 in the other mode; a new listener per bind
                // replaces the recycled one so taps report this story and its id.
                holder_1.newLinearLayout.setOnClickListener(
                        new StoryClickListener(
                                this, story_1, story_1.id, 0
                        )
                );

                // Read on every bind from the private credentials file; with no UserId stored the
                // default is the string 0, which is what the favourite handlers then receive.
                SharedPreferences userPrefs = context.getSharedPreferences("credentials", Context.MODE_PRIVATE);
                String userId_1 = userPrefs.getString("UserId", String.valueOf(0));

                // Which button shows depends on isFavourite; the listener on the shown button gets
                // code 0 when it is the selected one and code 1 when it is the unselected one.
                if (story_1.isFavourite) {
                    holder_1.favouriteSelectButton.setVisibility(View.VISIBLE);
                    holder_1.favouriteUnselectButton.setVisibility(View.GONE);

                    holder_1.favouriteSelectButton.setOnClickListener(
                            new ClickDispatcher(
                                    this, userId_1, story_1, holder_1, 0
                            )
                    );
                } else {
                    holder_1.favouriteSelectButton.setVisibility(View.GONE);
                    holder_1.favouriteUnselectButton.setVisibility(View.VISIBLE);

                    holder_1.favouriteUnselectButton.setOnClickListener(
                            new ClickDispatcher(
                                    this, userId_1, story_1, holder_1, 1
                            )
                    );

                    // The hidden select button also gets a listener, code 2, replacing whatever a
                    // previous bind of this holder attached to it.
                    holder_1.favouriteSelectButton.setOnClickListener(
                            new ClickDispatcher(
                                    this, userId_1, story_1, holder_1, 2
                            )
                    );
                }
                break;
            case 1:
            default:
                // Every mode other than 0 binds StoryDetail items to this holder. The rest of this
                // branch mirrors mode 0 apart from the item type.
                StoryViewHolder holder_2 = (StoryViewHolder) holder;
                StoryDetail story_2 = (StoryDetail) stories.get(position);

                holder_2.header.setText(story_2.title);
                holder_2.authorName.setText("By " + story_2.author);
                holder_2.views.setText(story_2.views);
                holder_2.rating.setText(story_2.rating);
                holder_2.summary.setText(story_2.summary);
                // As in mode 0, each bind starts a fresh ad load through this mode's path in
                // loadInterstitialAd.
                loadInterstitialAd();
                Picasso.d().e(story_2.imageUrl).a(holder_2.categoryImage);
                holder_2.star.setBackgroundResource(R.drawable.staar);
                holder_2.eye.setBackgroundResource(R.drawable.ic_show);
                if (story_2.hasAudio) {
                    holder_2.playLayout.setVisibility(View.VISIBLE);
                    holder_2.narratorName.setVisibility(View.VISIBLE);
                    holder_2.narratorName.setText(story_2.narrator);
                    holder_2.playLayout.setOnClickListener(new androidx.appcompat.widget.AppClickListener(this, 12, story_2));
                } else {
                    holder_2.playLayout.setVisibility(View.INVISIBLE);
                }

                String createdDate_ = story_2.createdDate;

                SimpleDateFormat format_ = new SimpleDateFormat("yyyy-MM-dd");
                SimpleDateFormat formatNewDate_ = new SimpleDateFormat("yyyy-MM-dd");   //for incrementing creation date by a day


                Calendar currentDate_ = Calendar.getInstance();
                Calendar plusOneDay_ = Calendar.getInstance();
                try {
                    // A parse failure here leaves the current time in place, with the same
                    // hidden-tag result as in mode 0.
                    plusOneDay_.setTime(formatNewDate_.parse(createdDate_));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                plusOneDay_.add(Calendar.DATE, 1);  // number of days to add
                String creationDateIncrementedByOneDay_ = formatNewDate_.format(plusOneDay_.getTime());
                System.out.println("Your custom Increment creation date is: " + creationDateIncrementedByOneDay_);


                Calendar plusTwoDays_ = Calendar.getInstance();
                try {
                    plusTwoDays_.setTime(formatNewDate_.parse(createdDate_));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                plusTwoDays_.add(Calendar.DATE, 2);  // number of days to add
                String creationDateIncrementedByTwoDay_ = formatNewDate_.format(plusTwoDays_.getTime());
                System.out.println("Your 2nd custom Increment creation date is: " + creationDateIncrementedByTwoDay_);


                Calendar plusThreeDays_ = Calendar.getInstance();
                try {
                    plusThreeDays_.setTime(formatNewDate_.parse(createdDate_));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                plusThreeDays_.add(Calendar.DATE, 3);  // number of days to add
                String creationDateIncrementedByThreeDay_ = formatNewDate_.format(plusThreeDays_.getTime());
                System.out.println("Your 3rd custom Increment creation date is: " + creationDateIncrementedByThreeDay_);


                Calendar plusFourDays_ = Calendar.getInstance();
                try {
                    plusFourDays_.setTime(formatNewDate_.parse(createdDate_));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                plusFourDays_.add(Calendar.DATE, 4);  // number of days to add
                String creationDateIncrementedByFourDay_ = formatNewDate_.format(plusFourDays_.getTime());
                System.out.println("Your 4th custom Increment creation date is: " + creationDateIncrementedByFourDay_);

                // Formatted before currentDate_ advances, so it is still today's date.
                String dateToday_ = format_.format(currentDate_.getTime());

                //to increment current date by one day
                currentDate_.add(Calendar.DATE, 1);
                String endDate_ = format_.format(currentDate_.getTime());

                System.out.println("Current Date Diadem: " + dateToday_);
                System.out.println("End Date of Current date Diadem: " + endDate_);
                System.out.println("Creation Date Diadem: " + createdDate_);

                // the "new" tag shows from the creation date through the fourth day after it
                if (dateToday_.equals(createdDate_)) {
                    // Same five-day match as mode 0: the raw createdDate_ for day 0, reformatted
                    // strings for days 1 to 4.
                    holder_2.newTagLayout.setVisibility(View.VISIBLE);
                    holder_2.newShapeLayout.setBackgroundResource(R.drawable.new_tag_border);
                } else if (dateToday_.equals(creationDateIncrementedByOneDay_)) {
                    holder_2.newShapeLayout.setBackgroundResource(R.drawable.new_tag_border);
                    holder_2.newTagLayout.setVisibility(View.VISIBLE);
                } else if (dateToday_.equals(creationDateIncrementedByTwoDay_)) {
                    holder_2.newShapeLayout.setBackgroundResource(R.drawable.new_tag_border);
                    holder_2.newTagLayout.setVisibility(View.VISIBLE);
                } else if (dateToday_.equals(creationDateIncrementedByThreeDay_)) {
                    holder_2.newShapeLayout.setBackgroundResource(R.drawable.new_tag_border);
                    holder_2.newTagLayout.setVisibility(View.VISIBLE);
                } else if (dateToday_.equals(creationDateIncrementedByFourDay_)) {
                    holder_2.newShapeLayout.setBackgroundResource(R.drawable.new_tag_border);
                    holder_2.newTagLayout.setVisibility(View.VISIBLE);
                } else {
                    holder_2.newTagLayout.setVisibility(View.GONE);
                    holder_2.newShapeLayout.setBackgroundResource(R.drawable.listview_cells_border_shape);
                }

                // Passes 1 as the last argument, where mode 0 passes 0.
                holder_2.newLinearLayout.setOnClickListener(
                        new StoryClickListener(
                                this, story_2, story_2.id, 1
                        )
                );

                // Same credentials lookup as mode 0, repeated for each bound row.
                SharedPreferences userPrefs_ = context.getSharedPreferences("credentials", Context.MODE_PRIVATE);
                String userId_2 = userPrefs_.getString("UserId", String.valueOf(0));

                if (story_2.isFavourite) {
                    holder_2.favouriteSelectButton.setVisibility(View.VISIBLE);
                    holder_2.favouriteUnselectButton.setVisibility(View.GONE);

                    holder_2.favouriteSelectButton.setOnClickListener(
                            new ClickDispatcher(
                                    this, userId_2, story_2, holder_2, 0
                            )
                    );
                } else {
                    holder_2.favouriteSelectButton.setVisibility(View.GONE);
                    holder_2.favouriteUnselectButton.setVisibility(View.VISIBLE);

                    holder_2.favouriteUnselectButton.setOnClickListener(
                            new ClickDispatcher(
                                    this, userId_2, story_2, holder_2, 1
                            )
                    );

                    // As in mode 0, the hidden select button gets code 2 so no listener from a
                    // recycled row survives.
                    holder_2.favouriteSelectButton.setOnClickListener(
                            new ClickDispatcher(
                                    this, userId_2, story_2, holder_2, 2
                            )
                    );
                }
                break;
        }
    }

    @Override
    public int a() {
        // Both arms return stories.size(), so the mode never changes the count; an empty list
        // gives 0 rows and d is never called.
        return switch (mode) {
            case 0 -> stories.size();

            default -> stories.size();
        };
    }

    /**
     * Builds a new callback, init listener and request on each call, so repeated binds each start
     * a separate request; the ad unit id comes from the interstitial_ad_unit_id string resource
     * read through context.
     */
    public final void loadInterstitialAd() {
        switch (this.mode) {
            case 0:
                // Mode 0 pairs callback code 0 with init listener code 1; every other mode uses 1
                // and 2.
                InterstitialLoadCallback callback_ = new InterstitialLoadCallback(this, 0);
                MobileAds.a(context, new AdsInitListener(1, this));
                ads.AdRequest adRequest_ = new ads.AdRequest(new i.AdRequestBuilder(19));
                k5.InterstitialAd.a(context, context.getString(R.string.interstitial_ad_unit_id), adRequest_, callback_);
                // The return ends mode 0 here so control does not fall into the default branch and
                // load a second time.
                return;
            default:
                InterstitialLoadCallback callback = new InterstitialLoadCallback(this, 1);
                MobileAds.a(context, new AdsInitListener(2, this));
                ads.AdRequest adRequest = new ads.AdRequest(new i.AdRequestBuilder(19));
                k5.InterstitialAd.a(context, context.getString(R.string.interstitial_ad_unit_id), adRequest, callback);
        }
    }
}
