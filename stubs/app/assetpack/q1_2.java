// Stand-in for Play Core's context module: a gives the context.
package app.assetpack;

import android.content.Context;

public class q1_2 {
    public Context context;

    public final Context a() {
        return context;
    }
}
