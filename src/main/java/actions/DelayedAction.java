package actions;

import app.util2.ResponseHandler;
import stories.MostViewedFragment;

/**
 * Posted a second after a page of Most viewed stories arrived (ResponseHandler kind 14, the only
 * kind, 9, that posts it): closes the wait dialog the page request opened.
 */
public final class DelayedAction implements Runnable {
    public final ResponseHandler handler;

    public DelayedAction(int kind, ResponseHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        ((MostViewedFragment) handler.target).pagingHelper.dismissDialog();
    }
}
