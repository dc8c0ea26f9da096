package detail;

import android.os.AsyncTask;

/**
 * Started by the detail screen when it is online. It takes nothing and hands nothing back: the
 * story itself comes from the screen's own request.
 */
public final class FetchStoriesTask extends AsyncTask<Void, Void, Void> {
    /**
     * Runs no work, so the task has no effect beyond being started.
     */
    @Override
    protected Void doInBackground(Void... nothing) {
        // There is never a result to hand back.
        return null;
    }
}
