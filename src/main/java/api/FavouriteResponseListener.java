package api;

import android.content.Context;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answer to a favourite request: the server's message ("Added to favourites" ...) is shown. Kind 0
 * follows a removal and 1 an addition; both show the message alike.
 */
public final class FavouriteResponseListener implements k2.ResponseListener {
    public final Context context;

    /**
     * kind is not kept: removal and addition replies are handled the same way.
     */
    public FavouriteResponseListener(Context context, int kind) {
        this.context = context;
    }

    @Override
    public void f(Object response) {
        try {
            // A reply without a "message" string, or not JSON at all, shows no toast; the
            // exception is only printed.
            Toast.makeText(context, new JSONObject((String) response).getString("message"), Toast.LENGTH_SHORT).show();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
