package app.util;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import metadata.MetadataUtils;
import validation.ArgumentChecks;

public abstract class ApplicationConfigBase {
    public CompletionCallback callback;
    public Context context;
    public Bundle extras;
    public final String applicationId;

    /**
     * A null str means the application id is read from the activity's metadata; the checked result
     * becomes the final id. flags is accepted but not stored.
     */
    public ApplicationConfigBase(FragmentActivity activity, String str, Bundle bundle, int flags) {
        if (str == null) {
            str = MetadataUtils.getApplicationId(activity);
        }
        ArgumentChecks.checkArgument(str, "applicationId");
        this.applicationId = str;
        this.context = activity;
        this.extras = bundle;
    }
}
