package detail;

import android.util.Log;

import adbase.AdLoadError;
import ads.AdRequest;

import com.google.android.gms.ads.AdListener;

import tech.lantaren.wikibedtimestories.View.NewDesign_3_0.Activities.Story_Detail_View;

/**
 * Listener of one banner of the detail screen (0 the upper, 1 the lower). A banner that finds no ad
 * stays empty; the failure is only logged, as a new load would fail the same way.
 */
public final class AdListenerImpl extends AdListener {
    public final int banner;

    /**
     * view and request are not kept; only the banner number is, to tell the two banners apart.
     */
    public AdListenerImpl(Story_Detail_View view, AdRequest request, int banner) {
        this.banner = banner;
    }

    @Override
    public void onAdFailedToLoad(AdLoadError error) {
        // The banner number is part of the tag, BannerAdFailed0 or BannerAdFailed1.
        Log.d("BannerAdFailed" + banner, String.valueOf(error));
    }
}
