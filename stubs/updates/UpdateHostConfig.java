// Stand-in for the in-app update module (the context it is built for).
package updates;

import android.content.Context;

public class UpdateHostConfig {
    public final Context context;

    public UpdateHostConfig(Context context, int kind) {
        this.context = context;
    }
}
