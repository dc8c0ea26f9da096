package requests;

import app.ui2.NotificationParams;
import androidx.fragment.app.FragmentActivity;
import network.RequestFailure;

/**
 * Error listener of NotificationParams.sendRequest: hands the failure on to the NotificationParams
 * that sent it.
 */
public final class RequestErrorForwarder implements k2.ErrorListener {
    public final NotificationParams params;

    /**
     * kind and activity are not kept.
     */
    public RequestErrorForwarder(int kind, FragmentActivity activity, NotificationParams params) {
        this.params = params;
    }

    @Override
    public void i(k2.VolleyError error) {
        // Every error reaching here must be a RequestFailure, or the cast throws
        // ClassCastException.
        params.onFailure((RequestFailure) error);
    }
}
