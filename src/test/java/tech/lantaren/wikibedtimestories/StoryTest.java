/*
 * Tests the story list and the detail screen against an HTTPS backend. backend sends a GET, or a
 * POST when given a form, and parses the JSON reply; logIn, rating and the tests use it to create
 * users and to read a story's stored rating, so the app's effects are checked from the server's
 * side. recent starts the main screen and waits until the Recent tab shows rows.
 * rowTapOpensTheStory checks the intents that rows start and the detail screen they open. tapStars
 * clicks each star image and checks the stars, the toast and that every click's reply is logged
 * before the next; detailStarsRateTheStory runs it on story 16. The last test covers an unknown
 * story id and a device with no network.
 */
package tech.lantaren.wikibedtimestories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import java.net.URL;
import java.nio.charset.StandardCharsets;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import app.screens.StoriesFragment;
import model.StoryDetail;
import stories.RecentFragment;
import tech.lantaren.wikibedtimestories.View.NewDesign_3_0.Activities.Story_Detail_View;
import tech.lantaren.wikibedtimestories.View.NewDesign_3_0.MainFragmentController;
import tech.lantaren.wikibedtimestories.View.NoInternetActivity;
import tech.lantaren.wikibedtimestories.View.PlayUtilsView.PlayListAudio;

/** Open and read a story, and rate it on the detail screen. */
public class StoryTest extends AppTest {

    /** A call to the backend stand-in (a POST when a form is given), to set up or read its state. */
    static JSONObject backend(String pathAndQuery, String form) {
        try {
            // pathAndQuery is appended to a fixed base URL, so it must already be URL-encoded.
            HttpsURLConnection c = (HttpsURLConnection) new URL("https://backend.example:9091/" + pathAndQuery).openConnection();
            if (form != null) {
                // setDoOutput turns the request into a POST; without a form it stays the default
                // GET.
                c.setDoOutput(true);
                c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
            }
            // Reading the input stream sends the request and throws for an error status. Like a
            // body that is not a JSON object, this becomes the AssertionError below.
            return new JSONObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        } catch (Exception e) {
            // Wrapping every failure as an AssertionError lets callers, including lambdas, use the
            // helper without declaring checked exceptions, and fails the test.
            throw new AssertionError(e);
        }
    }

    /** Registers a new user and stores its id in "credentials", as a login does; returns the id. */
    static String logIn() throws Exception {
        JSONObject reply = backend("User_Authentication", "mode=create_user&login_type=normal&name=Tester&password=pw1234&email=t"
                + System.nanoTime() + "@example.com");
        // The create_user reply carries the new user as the first element of "data".
        String id = reply.getJSONArray("data").getJSONObject(0).getString("user_id");
        // Mode 0 is MODE_PRIVATE. commit writes synchronously, so an activity built right after
        // this call already reads the id.
        RuntimeEnvironment.getApplication().getSharedPreferences("credentials", 0).edit().putString("UserId", id).commit();
        return id;
    }

    static double rating(int storyId) {
        try {
            // The one_story reply holds the story as data[0]; its "rating" is read as a double, so
            // the check in tapStars compares averages.
            return backend("get_Stories_Pages?mode=one_story&story_id=" + storyId, null).getJSONArray("data").getJSONObject(0).getDouble("rating");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The Recent tab of a newly started main screen, once its rows show. */
    static RecentFragment recent() {
        MainFragmentController main = Robolectric.buildActivity(MainFragmentController.class).setup().get();
        StoriesFragment tabs = (StoriesFragment) main.getFragmentManager().findFragmentById(R.id.fragment_container);
        // The tabs' child fragments are added asynchronously, so the first one is awaited before
        // it is cast to the Recent tab.
        waitFor(() -> tabs.getChildFragmentManager().getFragments().size() > 0);
        RecentFragment recent = (RecentFragment) tabs.getChildFragmentManager().getFragments().get(0);
        // The rows are filled from the backend's reply, so the helper returns only once the
        // adapter exists and at least one row is laid out.
        waitFor(() -> recent.storyAdapter != null && recent.recyclerView.getChildCount() > 0);
        return recent;
    }

    @Test
    public void rowTapOpensTheStory() {
        RecentFragment recent = recent();
        View row = recent.recyclerView.getChildAt(0);
        StoryDetail story = (StoryDetail) recent.stories.get(0);
        Intent open = null;
        // Every 3rd tap would show the interstitial first; the ads stand-in loads none, so each tap opens the story.
        for (int tap = 1; tap <= 3; tap++) {
            row.findViewById(R.id.Newlinear_layout).performClick();
            // Each of the three taps must start the detail screen, which the test reads and
            // removes here in turn.
            open = shadowOf(recent.getActivity()).getNextStartedActivity();
            assertEquals(Story_Detail_View.class.getName(), open.getComponent().getClassName());
        }
        // open now holds the third tap's intent, the one that would have come after an
        // interstitial.
        assertEquals(story.storyId, open.getIntExtra("story_id", 0));
        assertEquals(story.title, open.getStringExtra("header"));

        Story_Detail_View detail = Robolectric.buildActivity(Story_Detail_View.class, open).setup().get();
        // The detail screen loads the story asynchronously; once the title matches, the other
        // fields are read as filled.
        waitFor(() -> story.title.equals(detail.titleView.getText().toString()));
        assertEquals("By " + story.author, detail.authorView.getText().toString());
        assertEquals(story.summary, detail.descriptionView.getText().toString());
        assertEquals(story.story, detail.storyView.getText().toString());
        assertEquals(story.conclusion, detail.conclusionView.getText().toString());
        detail.backButton.performClick();
        assertTrue(detail.isFinishing());

        // The play area of a row with audio opens the player on that story's audio.
        int i = 0;
        while (!((StoryDetail) recent.stories.get(i)).hasAudio) i++;
        StoryDetail audio = (StoryDetail) recent.stories.get(i);
        recent.recyclerView.getChildAt(i).findViewById(R.id.play).performClick();
        open = shadowOf(recent.getActivity()).getNextStartedActivity();
        assertEquals(PlayListAudio.class.getName(), open.getComponent().getClassName());
        assertEquals(audio.storyId, open.getIntExtra("story_id", 0));
        assertEquals(audio.audio, open.getStringExtra("marge_audio"));
        assertEquals(audio.title, open.getStringExtra("playlist_name"));
    }

    /**
     * MESSAGES[k - 1] is the toast for a k-star rating, so index 0 is for one star.
     */
    static final String[] MESSAGES = {"Sorry to hear that!", "We will work on the stories to make it better.",
            "Good enough? Don't worry we will make it better.", "Glad that you liked the story. ", "That's great!"};

    /**
     * Taps the empty and the filled image of each star in turn (the player and the detail screen share this):
     * the stars up to the tapped one fill, its message shows, and each rating reaches the backend in turn.
     */
    static void tapStars(View[] empty, View[] filled, int storyId) {
        double afterOne = 0;
        for (int k = 1; k <= 5; k++) {
            for (View star : new View[]{empty[k - 1], filled[k - 1]}) {
                // The log count is taken before the click, so the wait below ends only on this
                // click's own reply. Each rating is sent twice, once from the empty image and once
                // from the filled one.
                int answers = ShadowLog.getLogsForTag("Response18").size();
                star.performClick();
                assertEquals(MESSAGES[k - 1], ShadowToast.getTextOfLatestToast());
                for (int i = 0; i < 5; i++) {
                    // For k = 3, filled stars 0 to 2 show and 3 to 4 are gone, while the empty
                    // images are the reverse.
                    assertEquals(i < k ? View.VISIBLE : View.GONE, filled[i].getVisibility());
                    assertEquals(i < k ? View.GONE : View.VISIBLE, empty[i].getVisibility());
                }
                waitFor(() -> ShadowLog.getLogsForTag("Response18").size() > answers);
            }
            // The rating is read after both one-star taps have been answered, as the base for the
            // final comparison.
            if (k == 1) afterOne = rating(storyId);
        }
        // The same user's 5 replaces its 1 in the story's average.
        assertTrue(rating(storyId) > afterOne);
    }

    @Test
    public void detailStarsRateTheStory() throws Exception {
        logIn();
        // The backend is expected to hold story 16 under the title awaited below.
        Story_Detail_View d = Robolectric.buildActivity(Story_Detail_View.class, new Intent().putExtra("story_id", 16)).setup().get();
        waitFor(() -> "The Dice Game".equals(d.titleView.getText().toString()));
        tapStars(new View[]{d.unselectStar1, d.unselectStar2, d.unselectStar3, d.unselectStar4, d.unselectStar5},
                new View[]{d.selectStar1, d.selectStar2, d.selectStar3, d.selectStar4, d.selectStar5}, 16);
    }

    @Test
    public void detailOfAMissingStoryOrOffline() {
        // The backend has no story 999, so the screen answers with the "Story not found" toast.
        Robolectric.buildActivity(Story_Detail_View.class, new Intent().putExtra("story_id", 999)).setup();
        waitFor(() -> "Story not found".equals(ShadowToast.getTextOfLatestToast()));
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // Without an active network, the detail screen for story 7 starts NoInternetActivity.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Story_Detail_View offline = Robolectric.buildActivity(Story_Detail_View.class, new Intent().putExtra("story_id", 7)).setup().get();
        assertEquals(NoInternetActivity.class.getName(), shadowOf(offline).getNextStartedActivity().getComponent().getClassName());
    }
}
