/*
 * Receives a result bundle together with an error when an operation completes.
 */
package app.util;

import android.os.Bundle;

import errors.CompletionError;

public interface CompletionCallback {
    void onCompleted(Bundle bundle, CompletionError error);
}
