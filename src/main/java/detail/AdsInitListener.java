package detail;

import android.util.Log;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Told when the ads SDK has started, before a screen loads its ads: kind 0 the detail screen's
 * banners, 1 and 2 the story list's interstitial. The loads do not wait for it, so it only logs.
 */
public final class AdsInitListener implements OnInitializationCompleteListener {
    public final int kind;

    /**
     * owner is not kept; kind only ends up in the log line.
     */
    public AdsInitListener(int kind, Object owner) {
        this.kind = kind;
    }

    @Override
    public void onInitializationComplete(Object status) {
        // status is received but not read.
        Log.d("AdsInitialized", String.valueOf(kind));
    }
}
