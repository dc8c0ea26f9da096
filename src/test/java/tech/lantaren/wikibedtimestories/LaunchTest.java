package tech.lantaren.wikibedtimestories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.screens.StoriesFragment;
import stories.RecentFragment;
import tech.lantaren.wikibedtimestories.View.NewDesign_3_0.MainFragmentController;

public class LaunchTest extends AppTest {

    @Test
    public void launcherShowsRecentStories() {
        MainFragmentController main = Robolectric.buildActivity(MainFragmentController.class).setup().get();
        StoriesFragment stories = (StoriesFragment) main.getFragmentManager().findFragmentById(R.id.fragment_container);
        assertEquals(3, stories.tabLayout.getTabCount());
        waitFor(() -> stories.getChildFragmentManager().getFragments().size() > 0);
        RecentFragment recent = (RecentFragment) stories.getChildFragmentManager().getFragments().get(0);
        waitFor(() -> recent.storyAdapter != null && recent.recyclerView.getChildCount() > 0);
        TextView title = recent.recyclerView.getChildAt(0).findViewById(R.id.header);
        assertTrue(title.getText().length() > 0);
    }
}
