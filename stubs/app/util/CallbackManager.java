// Stand-in for Facebook's CallbackManager: a() = onActivityResult.
package app.util;

import android.content.Intent;

import com.facebook.internal.CallbackManagerImpl;

/**
 * A class here, unlike the Facebook SDK, where CallbackManager is an interface.
 */
public class CallbackManager extends CallbackManagerImpl {
    public final boolean a(int requestCode, int resultCode, Intent data) {
        return onActivityResult(requestCode, resultCode, data);
    }
}
