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
     * A null applicationId means the id is read from the activity's metadata; the checked result
     * becomes the final id. flags is accepted but not stored.
     */
    public ApplicationConfigBase(FragmentActivity activity, String applicationId, Bundle bundle, int flags) {
        if (applicationId == null) {
            applicationId = MetadataUtils.getApplicationId(activity);
        }
        ArgumentChecks.checkArgument(applicationId, "applicationId");
        this.applicationId = applicationId;
        this.context = activity;
        this.extras = bundle;
    }
}
