/*
 * Receives a response's success flag; handling it may throw JSONException.
 */
package app.util;

import org.json.JSONException;

public interface JsonResponseCallback {

    void handleResponse(boolean success) throws JSONException;
}
