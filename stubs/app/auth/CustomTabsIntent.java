// Stand-in for Custom Tabs CustomTabsIntent: z is its intent.
package app.auth;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class CustomTabsIntent {
    public final Object z = new Intent(Intent.ACTION_VIEW);

    public final void m(Context context, Uri uri) {
        ((Intent) z).setData(uri);
        context.startActivity((Intent) z);
    }
}
