// Stand-in for Play Core's context module under another name; see q1_2.
package app.assetpack;

import android.content.Context;

public class ContextModule extends q1_2 {
    public final Context getContext() {
        return a();
    }
}
